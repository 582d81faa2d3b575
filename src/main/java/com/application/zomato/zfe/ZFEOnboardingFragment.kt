/*
 * Builds the onboarding page from one Retrofit call: the title, the meal plan info strip and the
 * centre button. The strip's text and visibility are set only by the observer of the view model's
 * mealPlanInfo, so the fetch and resetState change it by writing that LiveData. A failed or empty
 * reply shows the zfe_failed title and hides the strip. Actions resolve through CrystalActionUtils
 * against the host activity, and ClickHandler.refresh recreates that activity.
 */
package com.application.zomato.zfe

import com.zomato.ui.lib.data.action.GenericRefreshData
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.f_2
import com.application.zomato.R
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.google.gson.annotations.SerializedName
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.GET

/** The onboarding page of the food-for-employees plan: its title, meal plan info strip and centre button, as the plan server sends them. */
class ZFEOnboardingFragment : Fragment() {
    /**
     * Set in onViewCreated, so resetState does nothing before the view exists.
     */
    var viewModel: ZFEOnboardingViewModel? = null
    var adapter: UniversalAdapter? = null

    /** The page as the server sends it. */
    class OnboardingData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("meal_plan_info") val mealPlanInfo: MealPlanInfoBottomViewData? = null,
        @SerializedName("center") val center: MealPlanInfoCenterViewData? = null
    )

    /**
     * The GET path is relative to the base URL of the service RetrofitHelper.createService builds.
     */
    interface OnboardingService {
        @GET("zfe/onboarding")
        suspend fun getOnboarding(): Response<OnboardingData>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zfe_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the fragment, so the value survives a configuration change, though each new
        // view launches the fetch again.
        val model = ViewModelProvider(this).get(ZFEOnboardingViewModel::class.java).also { viewModel = it }
        val strip = view.requireViewById<TextView>(R.id.zfe_meal_plan_info)
        strip.setOnClickListener(f_2(this, 22))
        model.mealPlanInfoLiveData().observe(viewLifecycleOwner) { info ->
            strip.text = info?.text
            // A null value hides the strip; until the first value arrives the observer does not
            // run and the layout's own visibility stands.
            strip.visibility = if (info == null) View.GONE else View.VISIBLE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception from the call gives null, as does body() for an unsuccessful response;
            // null leads to the fallback title and a hidden strip.
            val page = runCatching { RetrofitHelper.createService(OnboardingService::class.java).getOnboarding().body() }.getOrNull()
            view.requireViewById<TextView>(R.id.zfe_title).text = page?.title ?: getString(R.string.zfe_failed)
            model.mealPlanInfo.value = page?.mealPlanInfo
            page?.center?.let { center ->
                val button = view.requireViewById<ZButton>(R.id.zfe_center_button)
                button.setMultiLineButtonDataWithVisibility(center.buttonData)
                button.setOnClickListener(ClickListenerAction(4, center, this@ZFEOnboardingFragment))
            }
        }
    }

    /**
     * Does nothing when the data has no action or the fragment has no activity.
     */
    fun onMealPlanInfoClicked(data: MealPlanInfoBottomViewData) {
        data.clickAction?.let { action ->
            activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        }
    }

    /** Runs the page's button actions while it has an activity. */
    val clickHandler: ClickHandler? get() = activity?.let { ClickHandler(it) }

    /** Clears the meal plan info shown, before the page is refreshed. */
    fun resetState() {
        viewModel?.mealPlanInfo?.value = null
    }

    /**
     * refresh ignores its data; recreating the activity brings back this fragment with a new view,
     * which fetches the page again.
     */
    class ClickHandler(val activity: Activity) {
        /** Reloads the page. */
        fun refresh(data: GenericRefreshData?) = activity.recreate()

        fun handleClickAction(action: ActionItemData) =
            CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
