package com.zomato.chatsdk.activities

import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's text-answer sheet; what was typed (null: dismissed) goes to [listener]. */
class TextInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var listener: Listener? = null
    var inputData: InputData? = null
    var editText: EditText? = null

    /** The answer being typed. */
    class InputData {
        var text: String? = null
            private set

        fun setEditableText(text: String?) {
            this.text = text
        }
    }

    interface Listener {
        fun onInputDismissed(text: String?)
        fun onTextSubmitted(data: InputData?)
    }
}
