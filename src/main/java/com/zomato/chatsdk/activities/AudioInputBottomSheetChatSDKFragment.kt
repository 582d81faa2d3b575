package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's voice-note recorder sheet. */
class AudioInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var interaction: Interaction? = null

    interface Interaction {
        fun onAudioInputClosed()
        fun onSubmit()
    }
}
