package com.application.zomato.newRestaurant.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.databinding.ResMenuCartBinding
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView

/**
 * The restaurant page with its menu and cart: its collapsing header blends the toolbar from the
 * expanded to the collapsed colour.
 */
class ResMenuCartActivity : AppCompatActivity() {
    var initModel: ResMenuInitModel? = null

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.fragments.firstOrNull { it is MenuFragment } as MenuFragment?

    var binding: ResMenuCartBinding? = null
    var videoView: MediaSnippetType1VideoView? = null
    var selectedTabPosition = 0
        private set
    val argbEvaluator = lazy { android.animation.ArgbEvaluator() }
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    var appBarState: AppBarStateChangeListener.State? = null
        private set
    private var statusBarColorLocked = false
    private var fullScreen = false

    fun pauseVideo() {
        videoView?.videoVM?.playerHelper?.setPlaying(false)
    }

    /** Selects the menu tab at [position]; [smoothScroll] animates the move. */
    fun updateSelectedTab(position: Int, smoothScroll: Boolean) {
        selectedTabPosition = position
    }

    fun updateAppBarState(state: AppBarStateChangeListener.State) {
        appBarState = state
    }

    /** [fromUser] is true when the app bar moved with the menu list. */
    fun onAppBarStateChanged(fromUser: Boolean) = Unit

    fun onToolbarCollapsed() = Unit

    fun shouldHandleToolbarExpanded() = true

    fun onToolbarExpanded() = Unit

    fun isStatusBarColorLocked() = statusBarColorLocked

    fun isFullScreen() = fullScreen

    fun updateStatusBarColor(animate: Boolean, color: Int) = ViewUtils.setStatusBarColor(this, color)
}

class ResMenuInitModel(val resId: Int? = null)
