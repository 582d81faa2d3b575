/*
 * A frame layout that keeps a tab state and mirrors it in the view's selected flag.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeOOSRecommendations.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A tab of out-of-stock recommendations. */
class OOSRecommendationsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var state = OOSTabState.UNSELECTED
        private set

    /**
     * The only way to change state; it sets isSelected to true for SELECTED and false for
     * UNSELECTED.
     */
    fun setState(state: OOSTabState) {
        this.state = state
        isSelected = state == OOSTabState.SELECTED
    }
}
