package com.application.zomato.tabbed.home

import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipHolder

/** Runs one of the home's deferred tasks, chosen by [kind]. */
class HomeTabRunnable(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After a tooltip's delay: the dismissed tooltip no longer counts as the current one.
            6 -> TooltipHolder.currentTooltip = null
        }
    }
}
