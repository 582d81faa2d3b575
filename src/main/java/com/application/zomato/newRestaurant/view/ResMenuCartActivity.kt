package com.application.zomato.newRestaurant.view

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.application.zomato.R
import com.application.zomato.databinding.ResMenuCartBinding
import com.application.zomato.newRestaurant.viewmodel.ResMenuViewModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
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
    var viewModel: ResMenuViewModel? = null
    /** Whether the menu still has to be put into its container. */
    var shouldAddMenuFragment = false

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.fragments.firstOrNull { it is MenuFragment } as MenuFragment?

    var binding: ResMenuCartBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_res_menu_cart, null, false, null)
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        if (nitroTooltipHelper.isInitialized()) nitroTooltipHelper.value.tooltip?.dismiss()
        super.onDestroy()
    }
    var videoView: MediaSnippetType1VideoView? = null
    var selectedTabPosition = 0
        private set

    /** The page's tooltip, shown over the reviews widget while the header is expanded. */
    class TooltipHelper {
        var tooltip: PopupWindow? = null
    }

    val argbEvaluator = lazy { android.animation.ArgbEvaluator() }
    var expandedToolbarColor = 0
    var collapsedToolbarColor = 0
    var appBarState: AppBarStateChangeListener.State? = null
        private set
    private var statusBarColorLocked = false
    private var fullScreen = false
    var baseBottomMargin = 0
    var ugcWidget: View? = null
    val nitroTooltipHelper = lazy { TooltipHelper() }
    private var tooltipShown = false
    var statusBarBackgroundColor = 0
    private var useNewHeader = false
    private var headerCollapsed = false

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

    fun resetStatusBarColor() = ViewUtils.setStatusBarColor(this, statusBarBackgroundColor)

    /** A footer moves with the app bar only while it stays on screen and its margin changes. */
    fun shouldUpdateBottomMargin(top: Int, currentMargin: Int, newMargin: Int) =
        currentMargin != newMargin && top - (newMargin - currentMargin) >= 0

    fun canShowTooltip() = !tooltipShown && ugcWidget != null

    fun showTooltip() {
        val widget = ugcWidget ?: return
        tooltipShown = true
        nitroTooltipHelper.value.tooltip = PopupWindow(View(this), widget.width, widget.height).apply { showAsDropDown(widget) }
    }

    fun onTooltipDismissed() {
        nitroTooltipHelper.value.tooltip = null
    }

    /** The reviews widget shows only while it is below the app bar. */
    fun checkUgcWidgetPosition(widget: View?) {
        widget?.visibility = if (appBarState == AppBarStateChangeListener.State.COLLAPSED) View.INVISIBLE else View.VISIBLE
    }

    fun shouldUseNewHeader() = useNewHeader

    /** The header fades in over this many pixels of scroll. */
    fun maxAlphaScrollOffset() = binding?.headerContainer?.height?.takeIf { it > 0 } ?: 1

    fun updateHeaderUi(animate: Boolean) {
        headerCollapsed = appBarState == AppBarStateChangeListener.State.COLLAPSED
    }

    fun onHeaderExpanded() {
        binding?.headerLottie?.resumeAnimation()
    }

    fun getScrollState() = headerCollapsed

    /** The toolbar's back button and title show over the collapsed header only. */
    fun applyScrollState(collapsed: Boolean) {
        binding?.toolbarRestaurant?.visibility = if (collapsed) View.VISIBLE else View.INVISIBLE
    }
}
