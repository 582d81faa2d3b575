package com.application.zomato.zfe

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The meal plan info strip of the onboarding page: its text and what a tap opens. */
class MealPlanInfoBottomViewData(val clickAction: ActionItemData? = null, @SerializedName("text") val text: String? = null) : Serializable
