package com.zomato.crystal.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.genericformbottomsheet.FormCancelListener

/** The order-tracking sheet; cancelling it is remembered in CrystalSheetState. */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.setOnCancelListener(FormCancelListener(this, 1))
    }
}
