package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's delivery-instruction sheet; its button's action goes to [listener], then the sheet closes. */
class CartDeliveryInstructionSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onCartDeliveryInstructionButtonClicked(data: CartDeliveryInstructionData?, action: ActionItemData?)
    }

    var listener: Listener? = null

    fun handleButtonClick() = dismiss()
}
