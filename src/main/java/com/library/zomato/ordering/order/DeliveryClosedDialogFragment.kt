package com.library.zomato.ordering.order

import android.app.Dialog
import androidx.fragment.app.DialogFragment

/** Tells that the restaurant is not delivering now; [dismissedByUser] once the user closes it. */
class DeliveryClosedDialogFragment : DialogFragment() {
    var dismissedByUser = false
    val closedDialog: Dialog? get() = dialog
}
