package com.grofers.quickdelivery.ui.screens.productListing.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The age consent sheet of age-restricted products. */
class AgeConsentBottomSheet : BottomSheetDialogFragment() {
}
