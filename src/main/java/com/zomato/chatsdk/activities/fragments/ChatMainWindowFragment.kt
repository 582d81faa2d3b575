/*
 * Keeps the chat window page's state in plain fields: handed actions accumulate, and the latest
 * selected and clicked bubbles overwrite earlier ones.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.repositories.data.ActionOrigin

/** The chat window page. */
class ChatMainWindowFragment : Fragment() {
    val handledActions = ArrayList<ChatBaseAction>()
    var viewModel: ChatSDKMainActivityVM? = null
    lateinit var chatWindow: ChatWindow
    private var selectedBubble: BaseBubbleData? = null

    /**
     * Passing null clears the selection.
     */
    fun setSelectedBubble(bubble: BaseBubbleData?) {
        selectedBubble = bubble
    }

    /** The bubble last picked from a bubble's menu. */
    var clickedBubble: BaseBubbleData? = null

    /**
     * Each click replaces the previous bubble.
     */
    fun handleChatBubbleClick(bubble: BaseBubbleData) {
        clickedBubble = bubble
    }

    fun handleActions(actions: List<ChatBaseAction>, origin: ActionOrigin) {
        // Appends in order and keeps duplicates; nothing in this class clears the list.
        handledActions.addAll(actions)
    }
}
