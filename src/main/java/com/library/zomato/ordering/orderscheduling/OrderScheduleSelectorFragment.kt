package com.library.zomato.ordering.orderscheduling

import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** The sheet that picks a delivery slot; its button runs its action and closes the sheet. */
class OrderScheduleSelectorFragment : DialogFragment() {
    /** The sheet's error overlay, shown over its slots. */
    val parentOverlay by lazy { com.zomato.android.zcommons.overlay.NitroOverlay(requireContext()) }

    /** What the sheet opens with. */
    class InitModel(val actionData: ApiCallActionData? = null)

    var initModel: InitModel? = null
    /** The slots page loaded last. */
    var responseData: com.library.zomato.ordering.orderscheduling.data.ResponseData? = null
    var viewModel: ViewModel? = null

    /** The slots page to load: its url and post body. */
    class ViewModel {
        val pageRequest = MutableLiveData<ApiCallActionData?>()

        fun fetchData(url: String?, postBody: String?, queryParams: Map<String, String>?) {
            pageRequest.value = ApiCallActionData(url, null, postBody)
        }
    }

    /** Told of the slot picked. */
    interface Callback

    fun handleButtonClick(buttonData: ButtonData?) {
        val context = context ?: return
        buttonData?.clickAction?.let { CrystalActionUtils.resolveActionItem(it, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        dismiss()
    }

    companion object {
        fun handleResponseData(fragment: OrderScheduleSelectorFragment, data: com.library.zomato.ordering.orderscheduling.data.ResponseData?) {
            fragment.responseData = data
        }
    }
}
