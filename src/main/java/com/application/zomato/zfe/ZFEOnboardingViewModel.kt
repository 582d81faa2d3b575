package com.application.zomato.zfe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The food-for-employees onboarding state: the meal plan info to show. */
class ZFEOnboardingViewModel : ViewModel() {
    val mealPlanInfo = MutableLiveData<MealPlanInfoBottomViewData?>()

    fun mealPlanInfoLiveData(): LiveData<MealPlanInfoBottomViewData?> = mealPlanInfo
}
