/*
 * Runs a deferred UI step, and the target's type must match the mode. Mode 0 treats the target as
 * LocationSearchFragment and scrolls its list to the top. Any other value, including
 * MODE_ACTIVITY, treats it as LocationSearchActivity.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.android.utils.ViewUtils

class LocationSearchRunnable(
    private val target: Any,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            MODE_FRAGMENT -> {
                (target as LocationSearchFragment).binding.recyclerView.scrollToPosition(0)
            }
            else -> {
                (target as LocationSearchActivity).apply {
                    onBackPressed()
                    // After triggering a back press, it posts a BackPressCheckRunnable in mode 1
                    // on the root view, to run 500 ms later.
                    ViewUtils.getRootView(binding).postDelayed(
                            BackPressCheckRunnable(this, 1), 500
                    )
                }
            }
        }
    }

    companion object {
        const val MODE_ACTIVITY = 1
        private const val MODE_FRAGMENT = 0
    }
}
