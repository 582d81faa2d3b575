package com.application.zomato.zfe

import com.zomato.ui.lib.data.action.GenericRefreshData
import android.app.Activity
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The onboarding page of the food-for-employees plan. */
class ZFEOnboardingFragment : Fragment() {
    var viewModel: ZFEOnboardingViewModel? = null
    var adapter: UniversalAdapter? = null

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

    class ClickHandler(val activity: Activity) {
        /** Reloads the page. */
        fun refresh(data: GenericRefreshData?) = activity.recreate()

        fun handleClickAction(action: ActionItemData) =
            CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    companion object
}
