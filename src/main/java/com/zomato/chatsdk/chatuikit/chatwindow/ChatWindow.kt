package com.zomato.chatsdk.chatuikit.chatwindow

import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The chat's message list; a bubble swiped far enough left or right is reported to interaction. */
class ChatWindow : Fragment() {

    interface Interaction {
        fun onBubbleSwipedRight(data: BaseBubbleData)
        fun onBubbleSwipedLeft(data: BaseBubbleData)
    }

    var chatAdapter: UniversalAdapter? = null
    var interaction: Interaction? = null

    /** Swipe state of a bubble row; swipeLimit is in dp. */
    class SwipeCallback(val swipeLimit: Float) {
        var isTouchReleased = false
    }
}
