package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/** A tap on a post that opens it in full. */
interface FullPostClickListener : View.OnClickListener
