package com.zomato.crystal.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.genericformbottomsheet.FormCancelListener

/** The order-tracking sheet; cancelling it is remembered in CrystalSheetState. */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {
    /** The sheet's content, inset from the sides. */
    var containerView: android.view.View? = null

    override fun onStart() {
        super.onStart()
        dialog?.setOnCancelListener(FormCancelListener(this, 1))
    }
}
