package com.zomato.dining.resPageV2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/** The dining restaurant page: its name and its tags, each tag running its action. */
class ResPageV2Fragment : Fragment() {

    fun handleAction(action: ActionItemData?, activity: Activity?) = handleClickAction(this, action, activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val resId = requireArguments().getString(ARG_RES_ID)
        val page = inflater.inflate(R.layout.fragment_res_page_v2, container, false)
        page.findViewById<TextView>(R.id.res_name).text = requireArguments().getString(ARG_RES_NAME)
        val tagsView = page.findViewById<LinearLayout>(R.id.res_tags)
        val tags = listOf(
            CustomTagData(getString(R.string.pay_bill), DiningSearchV14Fragment.payBillAction(requireContext(), resId)),
            CustomTagData(getString(R.string.res_menu), ActionItemData("deeplink", DeeplinkActionData("zomato://menu?res_id=$resId")))
        )
        tags.forEach { tag ->
            tagsView.addView(TextView(context).apply {
                text = tag.text
                setPadding(24, 16, 24, 16)
                setOnClickListener(SwitchClickListener(0, this@ResPageV2Fragment, tag))
            })
        }
        return page
    }

    companion object {
        private const val ARG_RES_ID = "res_id"
        private const val ARG_RES_NAME = "res_name"

        fun newInstance(resId: String, resName: String) = ResPageV2Fragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RES_ID, resId)
                putString(ARG_RES_NAME, resName)
            }
        }

        fun handleClickAction(fragment: ResPageV2Fragment, action: ActionItemData?, activity: Activity?) {
            activity ?: return
            DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
