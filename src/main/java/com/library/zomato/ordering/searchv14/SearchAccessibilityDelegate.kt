package com.library.zomato.ordering.searchv14

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** The search results read out as a list of suggestions. */
class SearchAccessibilityDelegate : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.contentDescription = "Search suggestions"
    }
}
