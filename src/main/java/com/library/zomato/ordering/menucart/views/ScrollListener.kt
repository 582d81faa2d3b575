package com.library.zomato.ordering.menucart.views

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration

/** The menu list's dividers: a line between [fragment]'s dish rows, none under the last. */
class ScrollListener(val fragment: MenuFragment, val recyclerView: RecyclerView) : SnippetItemDecoration.DividerProvider {
    override fun showDivider(position: Int) = position >= 0 && position < (recyclerView.adapter?.itemCount ?: 0) - 1
}
