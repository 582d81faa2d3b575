package com.google.firebase.firestore.core

import com.library.zomato.ordering.fab.MenuFabListView

/**
 * Steps posted to run once a view is laid out; kind selects the step. The class holds app code that
 * the build placed in this package under this name.
 */
class a_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The category button's shadow takes the size its container was laid out with.
            13 -> {
                val holder = target as MenuFabListView.ViewHolder
                holder.shadowView.layoutParams = holder.shadowView.layoutParams.apply {
                    width = holder.container.width
                    height = holder.container.height
                }
            }
        }
    }
}
