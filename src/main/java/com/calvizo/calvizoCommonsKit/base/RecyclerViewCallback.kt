package com.calvizo.calvizoCommonsKit.base

import androidx.recyclerview.widget.RecyclerView

/** Work to run on a page's list once it is set up. */
fun interface RecyclerViewCallback {
    fun execute(recyclerView: RecyclerView?)
}
