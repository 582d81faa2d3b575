package com.zomato.chatsdk.activities.fragments.base

import androidx.fragment.app.DialogFragment

/** A chat dialog; its close button goes to [listener]. */
class ChatSDKDialogFragment : DialogFragment() {
    var listener: Listener? = null

    interface Listener {
        fun onCloseClicked(fragment: ChatSDKDialogFragment)
    }
}
