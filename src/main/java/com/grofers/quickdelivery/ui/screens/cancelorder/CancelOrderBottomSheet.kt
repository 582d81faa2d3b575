package com.grofers.quickdelivery.ui.screens.cancelorder

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The quick-delivery cancel-order sheet; its close button dismisses it. */
class CancelOrderBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun onCloseClicked(sheet: CancelOrderBottomSheet) {
            sheet.dismiss()
        }
    }
}
