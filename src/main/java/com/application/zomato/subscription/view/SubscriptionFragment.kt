package com.application.zomato.subscription.view

import android.animation.ArgbEvaluator
import android.content.res.Configuration
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.lib.utils.CurrentStatusBar

/** The subscription page with its footer, under a collapsing header. */
class SubscriptionFragment : Fragment() {
    var viewModel: SubscriptionViewModel? = null
    var footerView: View? = null
    var adapter: RecyclerView.Adapter<*>? = null
    val argbEvaluator = lazy { ArgbEvaluator() }
    var expandedHeaderColor = 0
    var collapsedHeaderColor = 0
    var headerBackgroundView: View? = null
    var toolbarTitle: View? = null
    var appBarState: AppBarStateChangeListener.State? = null
    var applyNightStatusBar = false

    fun isDarkThemeEnabled() =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun setStatusBarType(type: CurrentStatusBar) {
        val activity = activity ?: return
        if (type == CurrentStatusBar.LIGHT) StatusBarUtils.applyLightStatusBar(activity) else StatusBarUtils.applyDarkStatusBar(activity)
    }

    companion object {
        /** Light icons over a dark header colour. */
        fun shouldUseDarkStatusBar(color: Int) = ColorUtils.calculateLuminance(color) < 0.5
    }
}
