package com.library.zomato.ordering.menucart.views

import android.view.View

/** Runs when a stories animation ends; kind 1: the bottom view, slid away, is hidden. */
class MenuStoriesEndAction(private val fragment: MenuStoriesFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) fragment.bottomView?.visibility = View.GONE
    }
}
