/*
 * Supplies per-position decoration data for the location search list by reading the fragment
 * adapter's current items. Only the background colour and the top and bottom corner radii are
 * provided. Each is taken from the item at that position only when the item implements the
 * matching provider interface. Every other query returns null, including the overall config.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemConfig
import com.zomato.ui.lib.data.ItemDecorationData
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundDecorationHelper

class LocationSearchSnippetCallbacks(private val fragment: LocationSearchFragment) : BackgroundDecorationHelper.DataProvider {

    override fun getItemConfig(position: Int): ItemConfig? {
        return null
    }

    override fun getDecorationData(position: Int): ItemDecorationData? {
        return null
    }

    override fun getDecorationTag(position: Int): String? {
        return null
    }

    /**
     * The item's colour data is converted using the fragment's context. The result is null when
     * the item is not a BackgroundColorProvider, has no bgColor, or the fragment currently has no
     * context.
     */
    override fun getBgColor(position: Int): Int? {
        return ((ListUtils2.getItemAt(position, fragment.adapter?.items) as? BackgroundColorProvider)?.bgColor)?.let { data ->
            fragment.context?.let { context ->
                context.getColorFromData(data)
            }
        }
    }

    override fun isDecorationEnabled(position: Int): Boolean? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        // Items that do not implement CornerRadiusProvider give a null radius. getTopRadius reads
        // the top radius in the same way.
        return (ListUtils2.getItemAt(position, fragment.adapter?.items) as? CornerRadiusProvider)?.bottomRadius
    }

    override fun getElevation(position: Int): Float? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        return (ListUtils2.getItemAt(position, fragment.adapter?.items) as? CornerRadiusProvider)?.topRadius
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getSpacing(position: Int): Int? {
        return null
    }

    override fun getConfig(): BackgroundDecorationHelper.Config? {
        return null
    }
}
