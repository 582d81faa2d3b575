/*
 * Maps each app bar offset to one of three states and forwards only changes to onStateChanged,
 * remembering the last state between calls.
 */
package com.zomato.ui.atomiclib.atom

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Tells when an app bar becomes fully expanded, fully collapsed or lies between. */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            // The offset runs from 0 down to minus the scroll range, hence abs below; with a range
            // of 300, -300 is COLLAPSED and -120 IDLE.
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        // Since tracking starts at IDLE, a first mid-scroll offset reports nothing, and repeated
        // offsets within one state are not reported again.
        if (state != currentState) onStateChanged(appBarLayout, state)
        currentState = state
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
