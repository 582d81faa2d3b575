package com.library.zomato.ordering.crystalrevolution.postorderpayment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet that asks to pay for a placed order; [actionTaken] once the user chose. */
class PostOrderPaymentBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun retryPayment()
    }

    var listener: Listener? = null
    var actionTaken = false
}
