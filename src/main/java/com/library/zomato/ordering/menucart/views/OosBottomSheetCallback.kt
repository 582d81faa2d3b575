package com.library.zomato.ordering.menucart.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The out-of-stock sheet's drag: dragged down out of sight, the sheet closes. */
class OosBottomSheetCallback(private val fragment: CartOosRecommendationFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) fragment.dismiss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
