/*
 * Exercises the chat activity against ChatServerStandIn, whose URL is set as the base URL property
 * before each test and whose server is shut down after it. openChat stores an access token,
 * follows the link from splash through home, and checks that the home's intent resolves to the
 * chat activity. By default it then waits for a conversation id. Tests cover sending with echoed
 * replies, paging history across sessions, tickets, swipe-to-reply thresholds, show more on long
 * bubbles, URL prefixes taken from the link and the retry after a failed start.
 */
package com.zomato.chatsdk.activities

import com.zomato.library.locations.waitFor
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.zomato.chatsdk.chatuikit.snippets.ExpandableTextSnippet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zomato.commons.helpers.BasePreferencesManager

@RunWith(RobolectricTestRunner::class)
class ChatSDKMainActivityTest {

    private lateinit var chatServer: ChatServerStandIn

    @Before
    fun startServer() {
        // texts supplies the strings the server returns for these keys, checked later on the
        // ticket form and status.
        chatServer = ChatServerStandIn().apply { texts.putAll(mapOf("ticketFormTitle" to "Tell us what went wrong", "emptyTicket" to "Describe the problem first")) }
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, chatServer.server.url("/").toString())
    }

    @After
    fun stopServer() = chatServer.server.shutdown()

    /** The deep link goes through the launcher and the home, which opens the chat. */
    private fun openChat(link: String, started: Boolean = true): ChatSDKMainActivity {
        // The token is stored before launch, so every chat opens with it present.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ChatSDKMainActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // Pass started = false when the chat is expected not to obtain a conversation id.
        return Robolectric.buildActivity(ChatSDKMainActivity::class.java, intent).setup().get()
            .also { chat -> if (started) waitFor { chat.viewModel.conversationId != null } }
    }

    /**
     * Keeps only text bubbles, so loaders and other items do not count toward sizes.
     */
    private fun ChatSDKMainActivity.bubbles() = chatWindow.chatAdapter!!.items.filterIsInstance<TextBubbleData>().map { it.text }

    private fun ChatSDKMainActivity.type(field: Int, text: String, button: Int) {
        requireViewById<EditText>(field).setText(text)
        requireViewById<View>(button).performClick()
    }

    @Test
    fun chatSendsMessagesPagesHistoryAndRaisesTickets() {
        val chat = openChat("zomato://chat?service_type=delivery&tab_id=12")
        // Each send adds two bubbles, the message and a "Got it:" reply; the surrounding spaces
        // are trimmed, as the assert below shows.
        chat.type(R.id.chat_input, "  where is my order  ", R.id.chat_send)
        waitFor { chat.bubbles().size == 2 }
        chat.type(R.id.chat_input, "thanks", R.id.chat_send)
        waitFor { chat.bubbles().size == 4 }
        assertEquals(listOf("where is my order", "Got it: where is my order", "thanks", "Got it: thanks"), chat.bubbles())

        // A new session shows the last page; the window asks for older messages (behind a loader that
        // is gone once they arrive, at times before the chat has started), which go above it.
        val again = openChat("zomato://chat?service_type=delivery&tab_id=12")
        // The newest page is shown at once, before the older messages are loaded above it.
        assertEquals(listOf("thanks", "Got it: thanks"), again.bubbles().takeLast(2))
        waitFor { again.bubbles().size == 4 }
        assertTrue(again.chatWindow.chatAdapter!!.items.none { it is ChatWindowPaginationLoaderData })

        again.requireViewById<View>(R.id.chat_raise_ticket).performClick()
        waitFor { again.requireViewById<TextView>(R.id.ticket_form_title).text == "Tell us what went wrong" }
        assertEquals(View.VISIBLE, again.requireViewById<View>(R.id.ticket_form).visibility)
        again.type(R.id.ticket_input, "late delivery", R.id.ticket_submit)
        // The status carries the ticket id from the server, T1 for the first ticket.
        waitFor { again.requireViewById<TextView>(R.id.chat_status).text == "Ticket T1 raised: late delivery" }
    }

    /**
     * Sends down, a move to the midpoint, a move to toX and then up, at event times of 0, 10 and
     * 20 ms. For example, going from 10 to 50 moves through 30.
     */
    private fun swipe(view: View, x: Float, y: Float, toX: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        listOf((x + toX) / 2, toX).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, it, y, 0)) }
        // ItemTouchHelper moves the row while the list draws.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0))
    }

    @Test
    fun swipingABubbleFarEnoughRepliesToIt() {
        val chat = openChat("zomato://chat")
        chat.type(R.id.chat_input, "hello", R.id.chat_send)
        waitFor { chat.bubbles().size == 2 }
        val list = chat.chatWindow.recyclerView!!
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val y = row.top + row.height / 2f
        // A reply needs 60% of the 50 dp limit: 20 dp is short of it, 200 dp (held at the limit) is past it.
        val dp = list.resources.displayMetrics.density
        swipe(list, 10f, y, 10 + 20 * dp)
        // A swipe that is too short leaves the reply preview hidden.
        assertEquals(View.GONE, chat.requireViewById<View>(R.id.chat_reply_preview).visibility)
        swipe(list, 10f, y, 10 + 200 * dp)
        // Row 1 is the echoed reply, so the preview quotes "Got it: hello".
        assertEquals("Replying to: Got it: hello", chat.requireViewById<TextView>(R.id.chat_reply_preview).text)
    }

    @Test
    fun aBubbleOfSevenLinesOrMoreOffersShowMoreWhichExpandsIt() {
        val chat = openChat("zomato://chat")
        val list = chat.chatWindow.recyclerView!!
        fun bubble(position: Int): ExpandableTextSnippet {
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById(R.id.chat_bubble_text)
        }
        // The check runs once the text is laid out: one line has no button, 12 lines are cut to 7 with it.
        chat.type(R.id.chat_input, "hi", R.id.chat_send)
        waitFor { chat.bubbles().size == 2 }
        // Position 0 is the one-line "hi", which needs no show more.
        assertEquals(View.GONE, bubble(0).showMoreView!!.visibility)
        chat.type(R.id.chat_input, (1..12).joinToString("\n") { "line $it" }, R.id.chat_send)
        waitFor { chat.bubbles().size == 4 }
        // Scrolling brings position 2 on screen so that it gets a view holder.
        list.scrollToPosition(2)
        waitFor { bubble(2).showMoreView!!.visibility == View.VISIBLE }
        // Twelve lines are cut to seven while collapsed.
        assertEquals(7, bubble(2).textView.maxLines)
        // Show more lets the text take all its lines, and then hides itself.
        bubble(2).showMoreView!!.performClick()
        assertEquals(Int.MAX_VALUE, bubble(2).textView.maxLines)
        waitFor { bubble(2).showMoreView!!.visibility == View.GONE }
    }

    @Test
    fun sessionKindPicksTheUrlsAndABadTicketIsReported() {
        val chat = openChat("app://chat?prefix=messaging")
        // The prefix from the link is put in front of every path; only these two user calls happen
        // while the chat starts.
        assertEquals(listOf("/messaging/user/appConfigV2", "/messaging/user/users/getOrCreateMessagingConversation"), chatServer.paths.filter { "/user/" in it })
        // Submitting with an empty ticket input still calls raiseTicket, and the server's
        // emptyTicket text is shown.
        chat.requireViewById<View>(R.id.ticket_submit).performClick()
        waitFor { chat.requireViewById<TextView>(R.id.chat_status).text == "Describe the problem first" }
        assertEquals("/messaging/user/tickets/raiseTicket", chatServer.paths.last())
    }

    @Test
    fun aChatThatCannotStartShowsNoContentUntilRetryStartsIt() {
        // The server fails while down, so the first start cannot get a conversation id.
        chatServer.down = true
        val chat = openChat("app://chat?prefix=messaging", started = false)
        val noContent = chat.requireViewById<View>(R.id.chat_no_content)
        waitFor { noContent.visibility == View.VISIBLE }
        chatServer.down = false
        chat.requireViewById<View>(R.id.chat_no_content_retry).performClick()
        waitFor { chat.viewModel.conversationId != null }
        // Idling lets the view update posted after the id arrives hide the no-content view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, noContent.visibility)
    }
}
