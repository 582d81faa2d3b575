package com.zomato.crystal.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.genericformbottomsheet.FormCancelListener

/** The order-tracking sheet; cancelling it is remembered in CrystalSheetState. */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {
    /** The sheet's content, inset from the sides. */
    var containerView: android.view.View? = null

    /** The sheet's list. */
    var adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null

    override fun onStart() {
        super.onStart()
        dialog?.setOnCancelListener(FormCancelListener(this, 1))
    }
}
