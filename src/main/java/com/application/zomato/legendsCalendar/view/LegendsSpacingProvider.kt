/*
 * Supplies SpacingHelper with per-item spacing for the Legends calendar list. Only the top value
 * depends on the type of the item at each position; the other three are fixed at page-side
 * spacing. All values are dimension resource ids handed to DineUtils.getSpacingConfiguration, not
 * pixel sizes.
 */
package com.application.zomato.legendsCalendar.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class LegendsSpacingProvider(
    private val fragment: LegendsCalendarFragment

) : SpacingHelper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
        // Returns null when the adapter is null; an item that is not UniversalRvData makes the
        // cast throw.
        fun getItem(position: Int) : Any? {
            return fragment.adapter?.getItem(position) as UniversalRvData?
        }

        // Only TextSnippetType16Data gets zero top spacing; every other type, and a null item,
        // gets sushi_spacing_page_side, so the three other named branches give the same result as
        // else.
        val topSpacing =  when (getItem(position)) {

                is TextSnippetType16Data ->
                    R.dimen.dimen_0

                is EmptySnippetData ->
                    R.dimen.sushi_spacing_page_side

                is SnippetHeaderType4DataV2 -> R.dimen.sushi_spacing_page_side


                is V2ImageTextSnippetDataType1 ->  R.dimen.sushi_spacing_page_side

                else -> {
                    R.dimen.sushi_spacing_page_side
                }
            }

        return DineUtils.getSpacingConfiguration(
            R.dimen.sushi_spacing_page_side,
            topSpacing,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side
        )
    }
}
