/*
 * Gives GridLayoutManager a span size for each item from its data type. Headers and unknown types
 * take 100, while text and empty snippets take fragment.spanCount.
 */
package com.application.zomato.legendsCalendar.view

import androidx.recyclerview.widget.GridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class LegendsSpanSizeLookup (
    private val fragment: LegendsCalendarFragment,
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        fun getItem(position: Int) : UniversalRvData? {
            return fragment.adapter?.getItem(position) as UniversalRvData?
        }

        return when (getItem(position)) {
                is TextSnippetType16Data -> {
                    // Each lookup of a text snippet with a spanCount overwrites the fragment's
                    // shared value, so later image-text items size from whichever text item was
                    // looked up last. Example: spanCount 30 gives the text item 30 and an
                    // image-text item 100 - 30 = 70; a null spanCount keeps the previous value.
                    fragment.spanCount = (fragment.adapter?.getItem(position) as TextSnippetType16Data).spanCount?.toInt() ?: fragment.spanCount
                    fragment.spanCount
                }

                is EmptySnippetData ->
                    fragment.spanCount

                is SnippetHeaderType4DataV2 -> 100

                is V2ImageTextSnippetDataType1 ->  100 - fragment.spanCount

                else -> 100
            }
        }
}
