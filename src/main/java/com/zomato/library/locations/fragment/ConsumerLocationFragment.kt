package com.zomato.library.locations.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The location sheet of the delivery tab. */
class ConsumerLocationFragment : BottomSheetDialogFragment() {
    fun dismissFragment() = dismissAllowingStateLoss()
}
