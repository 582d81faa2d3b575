package com.zomato.chatsdk.activities.fragments

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's add-attachment sheet; its close button dismisses it. */
class AddAttachmentFragment : BottomSheetDialogFragment() {
    companion object {
        fun handleClick(fragment: AddAttachmentFragment) = fragment.dismiss()
    }
}
