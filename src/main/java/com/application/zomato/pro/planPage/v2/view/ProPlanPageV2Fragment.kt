/*
 * Loads the plan from the server and shows it: load runs a service call in the view's lifecycle
 * scope and puts the answer, or a failure message, into the view model's pageLD, whose observer
 * fills the texts and the bottom button. Actions given to handleClickAction land in actionEvent;
 * its observer opens the sign-up sheet, swaps in the subscription page with the action's data as
 * email, or hands any other action to the shared resolver, then clears the event. When the sheet
 * reports a submit, onSubmit reads its two fields, posts them to the join endpoint and closes the
 * sheet, and the join answer replaces the shown page.
 */
package com.application.zomato.pro.planPage.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.TaskDispatchRunnable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.application.zomato.login.OnClickDispatcher
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.application.zomato.subscription.view.SubscriptionFragment
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The Pro plan page: the plan the server offers, and its button; joining asks for a name and email in the sign-up sheet, a member's button opens the subscription. */
class ProPlanPageV2Fragment : Fragment(), GenericSignupBottomSheet.Listener {
    /**
     * A plain nested class made with the fragment, so its LiveData last exactly as long as this
     * fragment instance.
     */
    var viewModel: ViewModel? = ViewModel()
    var headerView: View? = null
    var bottomView: View? = null

    /** The plan page as the server sends it; [message] tells how the last join went. */
    class PlanPageData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("plans") val plans: List<String>? = null,
        @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
        @SerializedName("message") val message: String? = null
    )

    interface PlanService {
        @GET("pro/plan")
        suspend fun getPlan(): Response<PlanPageData>

        @FormUrlEncoded
        @POST("pro/plan/join")
        suspend fun join(@Field("name") name: String, @Field("email") email: String): Response<PlanPageData>

        @FormUrlEncoded
        @POST("pro/plan/refund")
        suspend fun refund(@Field("email") email: String): Response<PlanPageData>
    }

    class ViewModel {
        val actionEvent = MutableLiveData<ActionItemData?>()
        val pageLD = MutableLiveData<PlanPageData?>()

        fun trackButtonClick(buttonData: ButtonData) = OrderingUiKitHelper.trackClick(buttonData)

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }

    /**
     * Built on first use, which is the first load in onViewCreated.
     */
    private val service by lazy { RetrofitHelper.createService(PlanService::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pro_plan_page_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        headerView = view.requireViewById(R.id.pro_plan_header)
        bottomView = view.requireViewById(R.id.pro_plan_bottom)
        // Tied to viewLifecycleOwner, so the updates stop once the view is destroyed and the view
        // lookups never run on a gone view.
        viewModel?.pageLD?.observe(viewLifecycleOwner) { page ->
            view.requireViewById<TextView>(R.id.pro_plan_title).text = page?.title
            view.requireViewById<TextView>(R.id.pro_plan_subtitle).text = page?.subtitle
            // One plan per line; a null list gives an empty text.
            view.requireViewById<TextView>(R.id.pro_plan_plans).text = page?.plans.orEmpty().joinToString("\n")
            view.requireViewById<TextView>(R.id.pro_plan_message).text = page?.message
            // The layout's pro_plan_bottom must be a ZButton, or this cast throws.
            val button = bottomView as ZButton
            button.setButtonData(page?.bottomButton)
            // A page without a bottom button hides it; the failure page built in load is one such
            // page, as it has only a message.
            button.visibility = if (page?.bottomButton == null) View.GONE else View.VISIBLE
            // With no button data the old listener stays, but the button is hidden then.
            page?.bottomButton?.let { button.setOnClickListener(OnClickDispatcher(2, this, it)) }
            // Once the header is laid out, the bottom part sits by its height.
            view.post(TaskDispatchRunnable(this, 26))
        }
        viewModel?.actionEvent?.observe(viewLifecycleOwner) { action ->
            if (action?.actionType == "open_signup") GenericSignupBottomSheet().also { it.listener = this }.show(childFragmentManager, "signup")
            else if (action?.actionType == "open_subscription") parentFragmentManager.beginTransaction().replace(id,
                SubscriptionFragment().apply { arguments = Bundle().apply { putString(SubscriptionFragment.ARG_EMAIL, action.actionData as? String) } }).addToBackStack(null).commit()
            else if (action != null) CrystalActionUtils.resolveActionItem(action, requireContext(), FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
            // LiveData hands its last value to each new observer, so without clearing, a new view
            // would replay the last action; the observer ignores the null it gets next.
            if (action != null) viewModel?.actionEvent?.value = null
        }
        load { service.getPlan() }
    }

    /**
     * Needs the view to exist, as viewLifecycleOwner throws before onCreateView or after the view
     * is gone; the call is cancelled when the view is destroyed.
     */
    private fun load(call: suspend () -> Response<PlanPageData>) = viewLifecycleOwner.lifecycleScope.launch {
        // An exception and an unsuccessful response both end as null, since Retrofit gives no body
        // for a non-2xx answer.
        val page = runCatching { call().body() }.getOrNull()
        // Any failed load shows a page with only the failure message, so title, plans and button
        // go blank.
        viewModel?.pageLD?.value = page ?: PlanPageData(message = getString(R.string.pro_plan_failed))
    }

    override fun onSubmit() {
        // If the sheet is already gone, nothing is sent.
        val sheet = childFragmentManager.findFragmentByTag("signup") as? GenericSignupBottomSheet ?: return
        val holder = sheet.holder ?: return
        // The first field is taken as the name, the second as the email.
        val (name, email) = holder.firstField.text.toString() to holder.secondField.text.toString()
        load { service.join(name, email) }
        // Dismissed right after the call starts; the join answer arrives later through pageLD, and
        // its message tells how the join went.
        sheet.dismiss()
    }
}
