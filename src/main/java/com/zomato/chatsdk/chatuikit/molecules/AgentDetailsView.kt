package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.LinearLayout

/** The support agent's name and picture with an action; taps on the agent and on the action go to [listener]. */
class AgentDetailsView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onActionClicked()

        fun onAgentClicked()
    }

    var listener: Listener? = null
}
