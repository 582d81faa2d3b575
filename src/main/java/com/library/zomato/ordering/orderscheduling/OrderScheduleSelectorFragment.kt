/*
 * Builds a sheet in code: a title, a container for the slot tab, and a confirm button. On view
 * creation it reuses or creates its ViewModel, observes the page LiveData, restores the request
 * from saved state if needed, and fetches only when it made a new ViewModel. handleResponseData
 * records a loaded page, sets the title and swaps in a tab fragment built from the page's slots.
 * That tab writes the chosen slot into selectedSlot. handleButtonClick resolves the button's
 * action, reports the slot with the page's day, and dismisses.
 */
package com.library.zomato.ordering.orderscheduling

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.menucart.rv.viewholders.ViewClickDispatcher
import com.library.zomato.ordering.menucart.views.LiveDataObserver
import com.library.zomato.ordering.orderscheduling.data.ResponseData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** The sheet that picks a delivery slot: the slots page it loads, and its button, which hands the slot picked on and closes it. */
class OrderScheduleSelectorFragment : DialogFragment() {
    /** The sheet's error overlay, shown over its slots. */
    val parentOverlay by lazy { com.zomato.android.zcommons.overlay.NitroOverlay(requireContext()) }

    /** What the sheet opens with. */
    class InitModel(val actionData: ApiCallActionData? = null)

    /**
     * Set by whoever opens the sheet, or rebuilt from saved state. If it is still null, the fetch
     * runs with a null url.
     */
    var initModel: InitModel? = null
    /** The slots page loaded last. */
    var responseData: com.library.zomato.ordering.orderscheduling.data.ResponseData? = null
    /**
     * A plain field rather than one from ViewModelProvider, so it lives only as long as this
     * fragment instance.
     */
    var viewModel: ViewModel? = null
    var callback: Callback? = null
    /** The slot picked on the sheet, and the sheet's title. */
    var selectedSlot: String? = null
    /**
     * Assigned in onCreateView, and set again on each new view.
     */
    var titleView: TextView? = null

    /** The slots page to load (its url and post body), and the page loaded: null when it could not be. */
    class ViewModel {
        /**
         * Records the request that was asked for, separately from its result.
         */
        val pageRequest = MutableLiveData<ApiCallActionData?>()
        val responseLD = MutableLiveData<ResponseData?>()

        fun fetchData(url: String?, postBody: String?, queryParams: Map<String, String>?) {
            pageRequest.value = ApiCallActionData(url, null, postBody)
            Thread {
                // A null url becomes an empty string and null params an empty map. Any exception
                // or a null body gives null.
                val page = runCatching { OrderingService.create().getSchedulePage(url.orEmpty(), queryParams.orEmpty()).execute().body() }.getOrNull()
                // Posts null too, so observers also learn when a load failed.
                Handler(Looper.getMainLooper()).post { responseLD.value = page }
            }.start()
        }
    }

    /** Told of the slot picked and its day. */
    interface Callback {
        fun onSlotPicked(slot: String, day: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The padding is raw pixels: 32 on the left, top and right, and 16 at the bottom.
            titleView = TextView(context).apply { setPadding(32, 32, 32, 16) }.also { addView(it) }
            // The tab fragment is placed into this container by handleResponseData.
            addView(FrameLayout(context).apply { id = R.id.schedule_slots_container })
            val button = ButtonData(context.getString(R.string.schedule_confirm))
            addView(Button(context).apply { text = button.text; setOnClickListener(ViewClickDispatcher(14, this@OrderScheduleSelectorFragment, button)) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before a ViewModel may be created, so the fetch below runs only for a new one,
        // and an existing one is not asked again.
        val existing = viewModel
        val model = existing ?: ViewModel().also { viewModel = it }
        // Observes through LiveDataObserver with this fragment and 9, tied to the view's
        // lifecycle.
        model.responseLD.observe(viewLifecycleOwner, LiveDataObserver(this, 9))
        // Rebuilds the request from the keys that onSaveInstanceState wrote, but only when none
        // was supplied.
        if (initModel == null && savedInstanceState != null) initModel = InitModel(ApiCallActionData(savedInstanceState.getString("schedule_url"), null, savedInstanceState.getString("schedule_post_body")))
        if (existing == null) model.fetchData(initModel?.actionData?.url, initModel?.actionData?.postBody, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the url and post body under the keys read back in onViewCreated.
        outState.putString("schedule_url", initModel?.actionData?.url)
        outState.putString("schedule_post_body", initModel?.actionData?.postBody)
    }

    fun handleButtonClick(buttonData: ButtonData?) {
        // When detached, returns without resolving the action, reporting the slot or dismissing.
        val context = context ?: return
        // The button's click action is resolved before the slot is reported.
        buttonData?.clickAction?.let { CrystalActionUtils.resolveActionItem(it, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        // With no slot picked, the callback is not told, but the sheet still closes.
        selectedSlot?.let { callback?.onSlotPicked(it, responseData?.day) }
        dismiss()
    }

    companion object {
        /** The action that opens this sheet; its data (ApiCallActionData) names the slots page. */
        const val ACTION_OPEN = "open_order_schedule_selector"

        fun handleResponseData(fragment: OrderScheduleSelectorFragment, data: com.library.zomato.ordering.orderscheduling.data.ResponseData?) {
            fragment.responseData = data
            // A null page shows error_try_again as the title.
            fragment.titleView?.text = data?.title ?: fragment.getString(R.string.error_try_again)
            // replace drops any earlier tab, and commitNow puts the new one in place before this
            // returns. Nothing is swapped in for a null page.
            if (data != null) fragment.childFragmentManager.beginTransaction().replace(R.id.schedule_slots_container, OrderSchedulingTabFragment().apply {
                // Null slots become an empty list.
                arguments = Bundle().apply { putStringArrayList("slots", ArrayList(data.slots.orEmpty())) }
            }).commitNow()
        }
    }
}
