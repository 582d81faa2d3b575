package com.library.zomato.ordering.menucart.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper

/** Spaces the menu's rows [dp] from the page's sides; rows past the adapter's data get none. */
class MenuSpacingConfigurationProvider(private val dp: Int, private val adapter: UniversalAdapter) :
    SpacingHelper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration? =
        if (position < adapter.getDataCount()) SpacingConfiguration(dp, 0, dp, 0) else null
}
