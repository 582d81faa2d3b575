package com.application.zomato.zfe

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The meal plan info strip of the onboarding page. */
class MealPlanInfoBottomViewData(val clickAction: ActionItemData? = null) : Serializable
