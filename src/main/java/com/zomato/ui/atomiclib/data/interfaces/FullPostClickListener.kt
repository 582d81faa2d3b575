package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/** Opens a post in full. */
interface FullPostClickListener {
    fun onClick(view: View)
}
