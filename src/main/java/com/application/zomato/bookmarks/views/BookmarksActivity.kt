/*
 * Shows the user's bookmark collections in a list built in code. On create it fetches the
 * collections with Retrofit. A reply fills the adapter; a failure replaces the whole screen with a
 * retry button, which puts the list back and sends a clone of the call. Each row has a title, an
 * action button for the collection's link and a More button for an action sheet. Both buttons give
 * their action to MultiActionClickListener with the row's holder, and this activity, as the
 * holder's listener, receives actions in onBookmarkActionClicked.
 */
package com.application.zomato.bookmarks.views

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.bookmarks.BookmarkCollection
import com.application.zomato.bookmarks.BookmarkCollectionsResponse
import com.application.zomato.bookmarks.BookmarksService
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.bookmarks.views.snippets.viewholders.BookmarkCollectionViewHolder
import com.application.zomato.bookmarks.views.snippets.viewholders.MultiActionClickListener
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

/** The user's bookmark collections, fetched from the server; a collection's button runs its action. */
class BookmarksActivity : AppCompatActivity(), BookmarkCollectionViewHolder.Listener {

    /**
     * Kept in a field so the retry path can put the same list back on screen.
     */
    lateinit var list: RecyclerView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@BookmarksActivity) }
        setContentView(list)
        RetrofitHelper.createService(BookmarksService::class.java).getCollections()
            .enqueue(object : Callback<BookmarkCollectionsResponse> {
                override fun onResponse(call: Call<BookmarkCollectionsResponse>, response: Response<BookmarkCollectionsResponse>) {
                    // Every HTTP reply comes here, error statuses included. An error's null body
                    // gives an empty list. runOnUiThread keeps the adapter change on the main
                    // thread, whichever thread calls back.
                    runOnUiThread { list.adapter = Adapter(response.body()?.collections.orEmpty()) }
                }

                override fun onFailure(call: Call<BookmarkCollectionsResponse>, t: Throwable) {
                    // Inside the object, this is the anonymous callback. It is captured so the
                    // retry can enqueue the same callback again.
                    val callback = this
                    runOnUiThread {
                        setContentView(Button(this@BookmarksActivity).apply {
                            text = "Could not load collections. Tap to retry."
                            setOnClickListener {
                                setContentView(list)
                                // A Retrofit call can be enqueued only once, so a clone is sent.
                                // If it fails again, the retry button comes back.
                                call.clone().enqueue(callback)
                            }
                        })
                    }
                }
            })
    }

    override fun onBookmarkActionClicked(actionItemData: ActionItemData) {
        // The More button's action opens the sheet here with its ModalData. Every other type, such
        // as the deeplinks, goes to the action resolver.
        if (actionItemData.actionType == BottomSheetBookmarkCollectionAction.ACTION_OPEN) {
            BottomSheetBookmarkCollectionAction.show(this, actionItemData.actionData as? Serializable)
            return
        }
        CrystalActionUtils.resolveActionItem(actionItemData, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    private inner class Adapter(val items: List<BookmarkCollection>) : RecyclerView.Adapter<BookmarkCollectionViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkCollectionViewHolder {
            // Row layout: child 0 is the title, which takes the spare width; child 1 is the action
            // button; child 2 is the More button. onBindViewHolder finds them by these indexes, so
            // the order must stay.
            val row = LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(parent.context))
                addView(Button(parent.context).apply { text = "More" })
            }
            return BookmarkCollectionViewHolder(row, this@BookmarksActivity)
        }

        override fun onBindViewHolder(holder: BookmarkCollectionViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = item.title
            // With no action url there is no action. The button is hidden, though its listener is
            // still set with a null action.
            val action = item.actionUrl?.let { ActionItemData("deeplink", DeeplinkActionData(it)) }
            (row.getChildAt(1) as Button).apply {
                text = item.actionTitle
                visibility = if (action == null) View.GONE else View.VISIBLE
                setOnClickListener(MultiActionClickListener(0, BookmarkCollectionActionSnippetData(action), holder))
            }
            // A null moreActions list hides More. An empty list still shows it and opens an empty
            // sheet.
            val sheet = item.moreActions?.map { ButtonData(it.title, ActionItemData("deeplink", DeeplinkActionData(it.url))) }
            (row.getChildAt(2) as Button).apply {
                visibility = if (sheet == null) View.GONE else View.VISIBLE
                val open = ActionItemData(BottomSheetBookmarkCollectionAction.ACTION_OPEN, BottomSheetBookmarkCollectionAction.ModalData(sheet))
                setOnClickListener(MultiActionClickListener(0, BookmarkCollectionActionSnippetData(open), holder))
            }
        }
    }
}
