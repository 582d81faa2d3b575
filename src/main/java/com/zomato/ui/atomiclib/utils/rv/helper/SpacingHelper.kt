/*
 * Sets list row offsets in one of two modes, chosen by which constructor built it: a bottom gap
 * per position from a SpacingProvider, or four-side offsets from a SpacingConfigurationProvider.
 * The secondary constructor passes a placeholder provider returning 0 and then stores the
 * configuration provider, whose presence decides the mode.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** Spaces list rows by the amount its provider gives for each position. */
class SpacingHelper(private val provider: SpacingProvider) : RecyclerView.ItemDecoration() {

    /**
     * Null unless the secondary constructor set it; once set, the bottom-spacing provider is never
     * asked.
     */
    private var configurationProvider: SpacingConfigurationProvider? = null

    /** Spaces each row on all four sides by the configuration its provider gives. */
    constructor(configurationProvider: SpacingConfigurationProvider) : this(object : SpacingProvider {
        override fun getBottomSpacing(position: Int) = 0
    }) {
        this.configurationProvider = configurationProvider
    }

    interface SpacingConfigurationProvider {
        fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?
    }

    interface SpacingProvider {
        fun getBottomSpacing(position: Int): Int
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        configurationProvider?.let {
            // This return leaves getItemOffsets itself, so a null configuration gives no offset
            // and never falls back to the bottom spacing.
            val configuration = it.getSpacingConfiguration(position, view, parent) ?: return
            outRect.set(configuration.left, configuration.top, configuration.right, configuration.bottom)
            return
        }
        outRect.bottom = provider.getBottomSpacing(position)
    }
}
