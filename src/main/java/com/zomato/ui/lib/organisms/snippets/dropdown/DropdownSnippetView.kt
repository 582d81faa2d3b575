package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView

/** A snippet whose options open in a scrolling drop-down. */
class DropdownSnippetView(context: Context) : FrameLayout(context) {
    var scrollView: ScrollView? = null
    /** The drop-down's rows. */
    var dropdownContainer: ViewGroup? = null

    fun refreshDropdown() {
        dropdownContainer?.requestLayout()
    }
}
