package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A sheet of actions over the cart. */
class CartActionBottomSheet : BottomSheetDialogFragment() {
    fun dismissSheet() = dismiss()
}
