package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's voice-note recorder sheet. */
class AudioInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var interaction: Interaction? = null
    /** Shows the voice's loudness while recording. */
    var seekBar: android.widget.SeekBar? = null

    interface Interaction {
        fun onAudioInputClosed()
        fun onSubmit()
    }
}
