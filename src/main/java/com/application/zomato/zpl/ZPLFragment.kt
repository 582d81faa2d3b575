package com.application.zomato.zpl

import android.widget.TextView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** The ZPL page with its call-to-action. */
class ZPLFragment : Fragment() {
    var ctaText: TextView? = null
    var ctaLoader: View? = null

    /** The API calls the CTA made. */
    val apiCalls = MutableLiveData<ApiCallActionData>()

    /** The API call of a multi-action: its first action, or the action itself. */
    fun getApiCallActionItem(action: ActionItemData): ActionItemData =
        (action.actionData as? List<*>)?.firstOrNull() as? ActionItemData ?: action

    fun makeApiCall(data: ApiCallActionData) {
        apiCalls.value = data
    }
}
