/*
 * Lists the refund reasons from resources as tappable rows on one vertical page; every row's
 * listener gets the same deeplink action, and handleActionItem resolves an action through the
 * shared resolver.
 */
package com.application.zomato.red.screens.cancelmembership

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The feedback page shown when a membership is cancelled for a refund (`zomato://refund_feedback`): each reason leads back to the plan page. */
class RefundGoldFeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // One row per entry in the array, in its order; an empty array leaves a blank page.
        resources.getStringArray(R.array.refund_reasons).forEach { reason ->
            page.addView(TextView(this).apply {
                text = reason
                // In raw pixels, 32 on every side of each row.
                setPadding(32, 32, 32, 32)
                // Every row gets the same action, and the reason itself is not part of it, so rows
                // differ only in their text.
                setOnClickListener(ClickListenerAction(1, this@RefundGoldFeedbackActivity, ActionItemData("deeplink", DeeplinkActionData("app://pro_plan"))))
            })
        }
        setContentView(page)
    }

    fun handleActionItem(data: ActionItemData) {
        CrystalActionUtils.resolveActionItem(data, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
