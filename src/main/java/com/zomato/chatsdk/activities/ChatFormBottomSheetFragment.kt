package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's form sheet; its close button dismisses it. */
class ChatFormBottomSheetFragment : BottomSheetDialogFragment() {
    fun onCloseClicked() = dismiss()
}
