package com.application.zomato.zfe

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The centre part of the meal plan info: its button. */
class MealPlanInfoCenterViewData(val buttonData: ButtonData? = null) : Serializable
