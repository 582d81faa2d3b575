/*
 * Builds the refund page: a single button in a padded vertical layout. The member's email comes
 * from the arguments under SubscriptionFragment.ARG_EMAIL. A RefundInteraction created in
 * onCreateView sends a refund request for that email to the plan service. The button carries a
 * deeplink action, and its clicks go to ClickListenerAction(2, data, this). handleClickAction
 * passes an ActionItemData to CrystalActionUtils while an activity is attached.
 */
package com.application.zomato.red.screens.refundMembership.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.application.zomato.subscription.view.SubscriptionFragment
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.action.DeeplinkActionData
import kotlinx.coroutines.launch
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** The page where a pro membership is refunded. */
class ProMembershipRefundFragment : Fragment() {
    /** Told when the refund button is tapped. */
    interface RefundInteraction {
        fun onRefundButtonClicked(buttonData: ButtonData)
    }

    /** The page's host, which shows its header. */
    interface Listener {
        fun setHeaderTitle(title: ZTextData)
    }

    /**
     * Overwritten in every onCreateView, so a value set from outside before that point is
     * replaced.
     */
    var refundInteraction: RefundInteraction? = null
    var listener: Listener? = null
    /**
     * Created once per fragment instance and returned unchanged by getAdapter.
     */
    private val adapter = UniversalAdapter()

    fun getAdapter(): UniversalAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment has no arguments; a missing email becomes an
        // empty string.
        val email = requireArguments().getString(SubscriptionFragment.ARG_EMAIL).orEmpty()
        // The refund is asked of the plan server; the feedback page opens meanwhile.
        refundInteraction = object : RefundInteraction {
            override fun onRefundButtonClicked(buttonData: ButtonData) {
                // Launched in lifecycleScope, so the request is cancelled when the fragment's
                // lifecycle ends. runCatching discards both the result and any failure.
                lifecycleScope.launch { runCatching { RetrofitHelper.createService(ProPlanPageV2Fragment.PlanService::class.java).refund(email) } }
            }
        }
        val button = ZButton(inflater.context).apply { id = R.id.refund_button }
        // The button's action is a deeplink to the refund feedback page.
        val data = ButtonData(getString(R.string.refund_button), ActionItemData("deeplink", DeeplinkActionData("app://refund_feedback")))
        button.setButtonData(data)
        button.setOnClickListener(ClickListenerAction(2, data, this))
        return LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32); addView(button) }
    }

    /**
     * When the fragment is detached, activity is null and nothing is resolved.
     */
    fun handleClickAction(action: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
