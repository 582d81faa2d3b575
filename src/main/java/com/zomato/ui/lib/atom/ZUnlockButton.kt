/*
 * Builds the unlock button's view tree in code. A Binding creates six child views once per button,
 * and init adds all of them to this FrameLayout. UnlockButtonAnimatorListener sets isUnlocked when
 * the unlock animation ends.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A button that shows a locked state, then widens to its unlocked state. */
class ZUnlockButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The button's views. */
    class Binding(context: Context) {
        val lockedIcon = TextView(context)
        val lockedText = TextView(context)
        val unlockedIcon = TextView(context).apply { visibility = View.GONE }
        val unlockedText = TextView(context).apply { visibility = View.GONE }
        val progressView = ProgressBar(context)
        val expandingView = View(context)
    }

    val binding = Binding(context)
    var isUnlocked = false

    init {
        // Adding order is drawing order: expandingView comes first, so it sits behind the icons,
        // texts and progress bar.
        with(binding) { listOf(expandingView, lockedIcon, lockedText, unlockedIcon, unlockedText, progressView).forEach { addView(it) } }
    }
}
