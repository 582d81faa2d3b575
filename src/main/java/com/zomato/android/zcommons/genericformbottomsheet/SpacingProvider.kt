/*
 * Spacing provider that supplies each list item's own spacing configuration to the recycler view's
 * spacing helper.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper

class SpacingProvider(val sheet: GenericFormBottomSheet): SpacingHelper.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(i: Int, view: View, parent: RecyclerView): SpacingConfiguration? {
        // A null adapter, a missing item, or an item that is not a UniversalRvData that also holds
        // a spacing configuration all give null through the as? chain.
        return (sheet.adapter?.getItem(i) as? UniversalRvData as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
