package com.library.zomato.ordering.menucart.rv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils

/** Leaves room under the menu's last row, so the checkout bar does not cover it; none in search. */
class MenuSpaceItemDecoration(private val isSearch: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (!isSearch && parent.getChildAdapterPosition(view) == last) {
            outRect.bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
    }
}
