package com.zomato.chatsdk.activities.fragments

import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.repositories.data.ActionOrigin

/** The chat window page. */
class ChatMainWindowFragment : Fragment() {
    val handledActions = ArrayList<ChatBaseAction>()

    fun handleActions(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        handledActions.addAll(actions)
    }
}
