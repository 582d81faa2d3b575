/*
 * A frame for a restaurant card's bottom strip that passes the strip's data, together with this
 * view, to a shared click dispatcher; the interaction's fireAction takes an action plus extras.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/** The rotating bottom strip of a restaurant card. */
class CircularViewSwitcherViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun fireAction(action: ActionItemData?, extras: Any?)
    }

    var interaction: Interaction? = null

    /**
     * Each call installs a new dispatcher that replaces the previous click listener, so the last
     * strip given is the one the view uses.
     */
    fun setData(data: ResBottomContainer) = setOnClickListener(SnippetClickDispatcher(12, this, data))
}
