/*
 * Hosts a ChatWindow fragment, sends user input to ChatSDKMainActivityVM and redraws from that
 * view model's LiveData. Sent text goes to sendMessage. The raise-ticket action calls
 * loadTicketForm, its title comes back through ticketFormTitleLD to open the form, and the form's
 * submit calls raiseTicket. Any change to messagesLD or loadingOlderLD rebuilds the whole bubble
 * list. onCreate must assign viewModel and chatWindow before it registers observers, and it starts
 * the chat only on first creation.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.chatsdk.activities.helpers.ChatInputSheetHelper
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.snippets.ChatActionSnippet
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.viewmodels.ChatSDKMainActivityVM

/**
 * The support chat: the message window, the input, and the ticket form. Opened by the
 * "zomato://chat" deep link; its "prefix" parameter picks the session kind.
 */
class ChatSDKMainActivity : AppCompatActivity(), ChatWindow.Interaction, ChatActionSnippet.Listener {

    /**
     * Taken from ViewModelProvider, so it outlives configuration changes while the activity is
     * recreated.
     */
    lateinit var viewModel: ChatSDKMainActivityVM
        private set
    lateinit var chatWindow: ChatWindow
        private set
    private lateinit var replyPreview: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_sdk_main)
        viewModel = ViewModelProvider(this).get(ChatSDKMainActivityVM::class.java)
        chatWindow = ChatWindow().also { it.interaction = this }
        // replace swaps out any ChatWindow already in the container, and commitNow adds the new
        // one before this method returns.
        supportFragmentManager.beginTransaction().replace(R.id.chat_window_container, chatWindow).commitNow()
        replyPreview = requireViewById(R.id.chat_reply_preview)

        val input = requireViewById<EditText>(R.id.chat_input)
        requireViewById<View>(R.id.chat_send).setOnClickListener {
            // Trimmed so blank input sends nothing: "  hi " sends "hi", while "   " leaves the
            // input and reply preview as they are.
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                viewModel.sendMessage(text)
                input.setText("")
                replyPreview.visibility = View.GONE
            }
        }
        val ticketForm = requireViewById<View>(R.id.ticket_form)
        requireViewById<ChatActionSnippet>(R.id.chat_raise_ticket).apply {
            actionData = ChatBaseAction(ACTION_RAISE_TICKET)
            listener = this@ChatSDKMainActivity
        }
        requireViewById<View>(R.id.ticket_submit).setOnClickListener {
            // The form hides at once, without waiting for the ticket's result.
            viewModel.raiseTicket(requireViewById<EditText>(R.id.ticket_input).text.toString().trim())
            ticketForm.visibility = View.GONE
        }

        // Both sources rebuild the whole list, since setItems takes the messages and the loading
        // flag together.
        viewModel.messagesLD.observe(this) { showMessages() }
        viewModel.loadingOlderLD.observe(this) { showMessages() }
        // A null title is ignored; every non-null title refills the text and reruns the expand
        // animation.
        viewModel.ticketFormTitleLD.observe(this) { title ->
            if (title != null) {
                requireViewById<TextView>(R.id.ticket_form_title).text = title
                ChatInputSheetHelper(this).expandChatFormLayout(ticketForm)
            }
        }
        viewModel.statusLD.observe(this) { requireViewById<TextView>(R.id.chat_status).text = it }
        // A missing URI or parameter yields an empty prefix, which startChat and later retries
        // still receive.
        val prefix = intent.data?.getQueryParameter("prefix").orEmpty()
        val noContent = requireViewById<ChatSDKNoContentView>(R.id.chat_no_content)
        noContent.retryListener = object : ChatSDKNoContentView.RetryListener {
            override fun onRetry() = viewModel.startChat(prefix)
        }
        viewModel.noContentLD.observe(this) { noContent.visibility = if (it) View.VISIBLE else View.GONE }
        // Skipped on recreation, so the retained view model is not asked to start again.
        if (savedInstanceState == null) viewModel.startChat(prefix)
    }

    /**
     * Own messages are those whose clientId equals viewModel.clientId; a null list gives no
     * bubbles, and a null loading value counts as false.
     */
    private fun showMessages() {
        chatWindow.setItems(
            viewModel.messagesLD.value.orEmpty().map { TextBubbleData(it.internalMessageId, it.text, it.clientId == viewModel.clientId) },
            viewModel.loadingOlderLD.value == true
        )
    }

    /** The chat's action buttons: raising a ticket opens its form. */
    override fun onActionClicked(action: ChatBaseAction?) {
        // Null actions and other types are ignored.
        if (action?.type == ACTION_RAISE_TICKET) viewModel.loadTicketForm()
    }

    override fun onPaginationRequested() = viewModel.loadOlderMessages()

    /** A right swipe replies to the bubble. */
    override fun onBubbleSwipedRight(data: BaseBubbleData) {
        // A bubble that is not TextBubbleData passes null as the format argument.
        replyPreview.text = getString(R.string.chat_replying_to, (data as? TextBubbleData)?.text)
        replyPreview.visibility = View.VISIBLE
    }

    /** A left swipe drops the reply. */
    override fun onBubbleSwipedLeft(data: BaseBubbleData) {
        replyPreview.visibility = View.GONE
    }

    companion object {
        const val ACTION_RAISE_TICKET = "raise_ticket"
    }
}
