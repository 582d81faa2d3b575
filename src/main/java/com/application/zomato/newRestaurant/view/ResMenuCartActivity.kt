package com.application.zomato.newRestaurant.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.android.utils.ViewUtils

/**
 * The restaurant page with its menu and cart: its collapsing header blends the toolbar from the
 * expanded to the collapsed colour.
 */
class ResMenuCartActivity : AppCompatActivity() {
    var initModel: ResMenuInitModel? = null

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.fragments.firstOrNull { it is MenuFragment } as MenuFragment?

    /** The views of the page that its app-bar listeners recolour. */
    class Binding(val toolbarBackground: View?, val appBarBackground: View?)

    var binding: Binding? = null
    val argbEvaluator = lazy { android.animation.ArgbEvaluator() }
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    var appBarState: AppBarStateChangeListener.State? = null
        private set
    private var statusBarColorLocked = false
    private var fullScreen = false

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
