package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's text-answer sheet; what was typed (null: dismissed) goes to [listener]. */
class TextInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var listener: Listener? = null

    interface Listener {
        fun onInputDismissed(text: String?)
    }
}
