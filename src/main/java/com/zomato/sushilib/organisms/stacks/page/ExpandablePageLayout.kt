package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import java.util.ArrayDeque

/** A page that expands over the list; the pages opened inside it are stacked. */
class ExpandablePageLayout(context: Context) : FrameLayout(context) {
    val pageStack = ArrayDeque<View>()
    var isExpanded = false
        private set

    companion object {
        /** The page layout being expanded or collapsed now, if any. */
        @JvmStatic
        var activePageLayout: ExpandablePageLayout? = null

        @JvmStatic
        fun updatePageState(layout: ExpandablePageLayout, expanded: Boolean) {
            layout.isExpanded = expanded
        }
    }
}
