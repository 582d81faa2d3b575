package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.LinearLayout

/** The support agent's name and picture with an action; the action goes to [listener]. */
class AgentDetailsView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onActionClicked()
    }

    var listener: Listener? = null
}
