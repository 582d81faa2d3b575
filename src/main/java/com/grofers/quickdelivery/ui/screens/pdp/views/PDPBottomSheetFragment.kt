package com.grofers.quickdelivery.ui.screens.pdp.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The product details sheet. */
class PDPBottomSheetFragment : BottomSheetDialogFragment() {
}
