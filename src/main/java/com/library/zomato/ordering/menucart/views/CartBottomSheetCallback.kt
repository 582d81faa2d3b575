package com.library.zomato.ordering.menucart.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The cart's sheet: dragged all the way down, the cart closes. */
class CartBottomSheetCallback(private val fragment: CartFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) fragment.getCartViewModel()?.closeCartEvent?.value = true
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
