package androidx.core.content.res

import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow

/** Scrolls the chat's list by [bottomPx] after its bottom moved by that much (the keyboard opened or closed). */
class g_2(private val bottomPx: Int, private val chatWindow: ChatWindow) : Runnable {
    override fun run() {
        chatWindow.recyclerView?.scrollBy(0, bottomPx)
    }
}
