/*
 * Hosts the chat's message list. onCreateView builds the adapter, the scroll listener that asks
 * interaction for older messages at the top, and the swipe helper. setItems replaces the rows, and
 * scrollToBottom moves to the last one. SwipeCallback reads chatAdapter through its chatWindow to
 * decide which rows may swipe, so it needs onCreateView to have run first.
 */
package com.zomato.chatsdk.chatuikit.chatwindow

import com.zomato.chatsdk.chatuikit.helpers.ScrollType
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeTouchListener
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ChatWindowPaginationLoaderData
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.chatuikit.snippets.ChatWindowPaginationLoaderView
import com.zomato.chatsdk.chatuikit.snippets.ExpandableTextSnippet
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** The chat's message list; a bubble swiped far enough left or right is reported to interaction. */
class ChatWindow : Fragment() {

    interface Interaction {
        fun onBubbleSwipedRight(data: BaseBubbleData)
        fun onBubbleSwipedLeft(data: BaseBubbleData)
        /** The list reached its top: older messages are wanted. */
        fun onPaginationRequested() {}
    }

    /**
     * Null until onCreateView runs. Before then, setItems does nothing, and SwipeCallback lets no
     * row swipe.
     */
    var chatAdapter: UniversalAdapter? = null
    var interaction: Interaction? = null
    var recyclerView: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.chat_window, container, false)
        chatAdapter = UniversalAdapter(listOf(TextBubbleRenderer(), PaginationLoaderRenderer()))
        recyclerView = view.requireViewById<RecyclerView>(R.id.chat_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Also runs after a layout (dy 0), so a list that doesn't fill the window pages on its own.
                    if (dy <= 0 && !recyclerView.canScrollVertically(-1)) interaction?.onPaginationRequested()
                }
            })
        }
        // SwipeCallback gets this fragment so it can look rows up in chatAdapter. The helper must
        // attach after recyclerView is assigned above.
        ItemTouchHelper(SwipeCallback(SWIPE_LIMIT, this)).attachToRecyclerView(recyclerView)
        // When the keyboard shifts the list's bottom, the list follows (q kind 1).
        recyclerView?.addOnLayoutChangeListener(androidx.media3.ui.q(this, 1))
        return view
    }

    /** Runs [action] on the window's view after the current layout pass. */
    fun post(action: Runnable) = view?.post(action)

    /** Shows the messages, with the pagination loader on top while older ones load. */
    fun setItems(bubbles: List<BaseBubbleData>, loadingOlder: Boolean) {
        // Example: three bubbles with loadingOlder true give four rows. The loader is at index 0
        // and the bubbles at 1 to 3. Each call hands the adapter the whole new list.
        val items = ArrayList<UniversalRvData>()
        if (loadingOlder) items.add(ChatWindowPaginationLoaderData())
        items.addAll(bubbles)
        chatAdapter?.setData(items)
    }

    /** Swipe state of a bubble row; swipeLimit is in dp. Only bubbles swipe, and they spring back. */
    class SwipeCallback(val swipeLimit: Float, private val chatWindow: ChatWindow? = null) : ItemTouchHelper.Callback() {
        /**
         * When this is true, the next convertToAbsoluteDirection call reports no direction and
         * clears the flag, for one call only.
         */
        var isTouchReleased = false

        /**
         * Only BaseBubbleData rows may swipe, left or right, and none may be dragged. The loader
         * row, or a missing adapter, gives 0, so that row never moves.
         */
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (chatWindow?.chatAdapter?.getItem(viewHolder.adapterPosition) is BaseBubbleData) {
                makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            } else 0

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        /**
         * Nothing is removed on a swipe, and the row stays in the adapter.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        /**
         * Returning 0 gives ItemTouchHelper no direction, so a released row is not swiped out and
         * settles back.
         */
        override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
            if (isTouchReleased) {
                isTouchReleased = false
                return 0
            }
            return super.convertToAbsoluteDirection(flags, layoutDirection)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            // During a swipe, and only when there is a chatWindow, a new HomeTouchListener
            // replaces the list's touch listener on every frame drawn.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && chatWindow != null) {
                recyclerView.setOnTouchListener(HomeTouchListener(this, 1, viewHolder, chatWindow))
            }
            // Clamps the drawn offset to plus or minus limit. If limit comes out as 100 px, a 180
            // px drag draws at 100 and a -180 px drag at -100.
            val limit = ViewUtils.dpToPixels(swipeLimit)
            super.onChildDraw(c, recyclerView, viewHolder, dX.coerceIn(-limit, limit), dY, actionState, isCurrentlyActive)
        }
    }

    private class TextBubbleRenderer : UniversalViewRenderer<TextBubbleData, RecyclerView.ViewHolder>(TextBubbleData::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_text_bubble, parent, false)) {}

        override fun bindView(item: TextBubbleData, holder: RecyclerView.ViewHolder) {
            holder.itemView.requireViewById<ExpandableTextSnippet>(R.id.chat_bubble_text).apply {
                // BubbleData without maxLines makes setData cap the text at 7 lines.
                setData(ExpandableTextSnippet.BubbleData(item.text))
                // "Show more" lets the text take all the lines it needs.
                interaction = object : ExpandableTextSnippet.Interaction {
                    override fun onTextSnippetClicked(data: ExpandableTextSnippet.BubbleData?) =
                        setData(ExpandableTextSnippet.BubbleData(data?.text, Int.MAX_VALUE))
                }
                (layoutParams as FrameLayout.LayoutParams).gravity = if (item.isOwn) Gravity.END else Gravity.START
                // Own messages get the own colour. The gravity set above needs the snippet's
                // parent to give FrameLayout.LayoutParams, or the cast throws.
                setBackgroundResource(if (item.isOwn) R.color.chat_bubble_own else R.color.chat_bubble_other)
            }
        }
    }

    private class PaginationLoaderRenderer :
        UniversalViewRenderer<ChatWindowPaginationLoaderData, RecyclerView.ViewHolder>(ChatWindowPaginationLoaderData::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ChatWindowPaginationLoaderView(parent.context)) {}

        /**
         * createViewHolder always makes the itemView a ChatWindowPaginationLoaderView, which is
         * why this cast holds.
         */
        override fun bindView(item: ChatWindowPaginationLoaderData, holder: RecyclerView.ViewHolder) {
            (holder.itemView as ChatWindowPaginationLoaderView).setData(item)
        }
    }

    companion object {
        /**
         * The most a bubble is drawn away from its place while swiped, in dp.
         */
        private const val SWIPE_LIMIT = 50f
    }

    /** Scrolls to the last message, smoothly unless [type] is instant. */
    fun scrollToBottom(type: ScrollType) {
        // Example: four rows give 3. With no adapter or no rows this gives -1, and nothing
        // scrolls.
        val last = (recyclerView?.adapter?.itemCount ?: 0) - 1
        if (last < 0) return
        // Any type other than INSTANT, such as BETTER_SMOOTH, scrolls smoothly.
        if (type == ScrollType.INSTANT) recyclerView?.scrollToPosition(last) else recyclerView?.smoothScrollToPosition(last)
    }
}
