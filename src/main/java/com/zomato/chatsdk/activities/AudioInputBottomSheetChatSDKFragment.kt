package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's voice-note recorder sheet. */
class AudioInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var interaction: Interaction? = null
    /** Shows the voice's loudness while recording. */
    var seekBar: android.widget.SeekBar? = null
    /** The play/pause/stop icon, its button, and the timer and wave shown while recording. */
    var actionIcon: android.widget.TextView? = null
    var actionButton: android.view.View? = null
    var recordingTimer: android.view.View? = null
    var recordingWave: android.view.View? = null

    /** Shows the text spoken so far. */
    var spokenTextView: android.widget.TextView? = null
    /** The text spoken so far. */
    var result: String? = null

    interface Interaction {
        fun onAudioInputClosed()
        fun onSubmit()

        /** The sheet's input is done: the recording's file (if kept), the spoken text, its language and extras. */
        fun onResult(audioFile: java.io.File?, text: String?, language: String?, extras: Map<String, String>?) {}
    }
}
