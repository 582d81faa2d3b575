/*
 * Builds the subscription page in code: a title showing the member's email, and a footer text
 * whose click, through ClickListenerAction(3, …), carries an "open_refund" action. The fragment
 * observes actionLD on its SubscriptionViewModel. When the action is "open_refund", it replaces
 * itself with ProMembershipRefundFragment, passing the same email, and adds that change to the
 * back stack. setStatusBarType and shouldUseDarkStatusBar decide between light and dark status
 * bars.
 */
package com.application.zomato.subscription.view

import android.animation.ArgbEvaluator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.lib.utils.CurrentStatusBar

/** The subscription page with its footer, under a collapsing header: the member's plan; the footer leads to the refund page. */
class SubscriptionFragment : Fragment() {
    var viewModel: SubscriptionViewModel? = null
    var footerView: View? = null
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * The evaluator is created on the first read of argbEvaluator.value.
     */
    val argbEvaluator = lazy { ArgbEvaluator() }
    var expandedHeaderColor = 0
    var collapsedHeaderColor = 0
    var headerBackgroundView: View? = null
    var toolbarTitle: View? = null
    var appBarState: AppBarStateChangeListener.State? = null
    var applyNightStatusBar = false

    /**
     * True only when the current configuration is in night mode.
     */
    fun isDarkThemeEnabled() =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun setStatusBarType(type: CurrentStatusBar) {
        // Does nothing when the fragment has no activity.
        val activity = activity ?: return
        if (type == CurrentStatusBar.LIGHT) StatusBarUtils.applyLightStatusBar(activity) else StatusBarUtils.applyDarkStatusBar(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val email = requireArguments().getString(ARG_EMAIL)
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        // Observing re-delivers any action already stored, for example one kept from before
        // re-creation. This flag drops that first delivery so the refund page does not open again.
        var skipStoredAction = viewModel?.actionLD?.value != null
        viewModel?.actionLD?.observe(viewLifecycleOwner) { action ->
            if (skipStoredAction) { skipStoredAction = false; return@observe }
            // id is this fragment's container id, so the refund page takes this page's place, and
            // Back returns here.
            if (action?.actionType == "open_refund") parentFragmentManager.beginTransaction()
                .replace(id, ProMembershipRefundFragment().apply { arguments = Bundle().apply { putString(ARG_EMAIL, email) } }).addToBackStack(null).commit()
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { id = R.id.subscription_title; text = getString(R.string.subscription_title, email); setPadding(32, 32, 32, 32) })
            footerView = TextView(context).apply { id = R.id.subscription_footer; setText(R.string.subscription_cancel); setPadding(32, 32, 32, 32) }
            footerView!!.setOnClickListener(ClickListenerAction(3, this@SubscriptionFragment, ImageData(clickAction = ActionItemData("open_refund"))))
            addView(footerView)
        }
    }

    companion object {
        const val ARG_EMAIL = "email"

        /** Light icons over a dark header colour. */
        fun shouldUseDarkStatusBar(color: Int) = ColorUtils.calculateLuminance(color) < 0.5
    }
}
