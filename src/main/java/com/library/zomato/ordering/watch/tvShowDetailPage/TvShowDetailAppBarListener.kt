/*
 * Forwards app bar state changes to the activity: a collapsed state calls onToolbarCollapsed, and
 * every other state, including null, calls onToolbarExpanded.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener

class TvShowDetailAppBarListener(private val activity: TvShowDetailActivity) : AppBarStateChangeListener()  {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
        if (state===AppBarStateChangeListener.State.COLLAPSED) activity.onToolbarCollapsed()
        else activity.onToolbarExpanded()
    }
}
