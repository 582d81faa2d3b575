package com.library.zomato.ordering.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Asks before the cart is cleared; the top button's action goes to [listener]. */
class ClearCartBottomSheet : BottomSheetDialogFragment() {
    var data: Data? = null
    var listener: Listener? = null
    var isConfirmed = false
    var dismissReason: String? = null

    class Data(val topButton: ButtonData? = null)

    interface Listener {
        fun onButtonClicked(action: ActionItemData?)
    }

    fun dismissSheet(reason: String) {
        dismissReason = reason
    }
}
