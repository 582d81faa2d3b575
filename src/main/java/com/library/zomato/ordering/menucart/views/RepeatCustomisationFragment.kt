package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Asks whether to repeat a dish's last customisation; its other button opens the customisation again. */
class RepeatCustomisationFragment : BottomSheetDialogFragment() {
    var onRefreshCustomization: (() -> Unit)? = null

    fun refreshCustomization() {
        onRefreshCustomization?.invoke()
        dismiss()
    }
}
