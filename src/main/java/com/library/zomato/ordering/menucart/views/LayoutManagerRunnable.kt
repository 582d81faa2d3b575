package com.library.zomato.ordering.menucart.views

import androidx.recyclerview.widget.LinearLayoutManager

/** Scrolls a list's layout manager; kind 2 brings [position] to the list's start. */
class LayoutManagerRunnable(val layoutManager: LinearLayoutManager?, val position: Int, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) layoutManager?.scrollToPositionWithOffset(position, 0)
    }
}
