package com.library.zomato.ordering.nitro.cart.recyclerview

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The cart's special instructions sheet. */
class SpecialInstructionsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /** The close button closes the sheet. */
        @JvmStatic
        fun onCloseClicked(sheet: SpecialInstructionsBottomSheet) = sheet.dismiss()
    }
}
