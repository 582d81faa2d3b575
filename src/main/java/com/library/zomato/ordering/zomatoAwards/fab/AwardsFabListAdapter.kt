/*
 * Lists the section shortcuts as padded text rows. Each holder gets this adapter as its item
 * listener and gets its row data at bind time. onFabItemClicked posts a task to the main looper,
 * built from the listener, the position and the data.
 */
package com.library.zomato.ordering.zomatoAwards.fab

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.exoplayer.t0
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.orderscheduling.ClickDispatcher
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData

/** The awards page's floating list: a row per section; a tap goes to [listener] on the main thread. */
class AwardsFabListAdapter(private val listener: AwardsFabListener) : RecyclerView.Adapter<FabViewHolder>(), FabViewHolder.FabItemListener {
    /**
     * Any assignment, even of the same list, redraws every row.
     */
    var items: List<FabListItemData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface AwardsFabListener {
        fun onFabItemClick(data: FabListItemData, position: Int)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FabViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }, this).apply {
            itemView.setOnClickListener(ClickDispatcher(this, 2))
        }

    override fun onBindViewHolder(holder: FabViewHolder, position: Int) {
        // Stored on the holder so that a tap can carry the row's data.
        holder.fabListItemData = items[position]
        (holder.itemView as TextView).text = items[position].title
    }

    override fun onFabItemClicked(data: Any, position: Int) {
        // A new Handler is made for each tap, and the task runs later on the main thread, not
        // inside the call.
        Handler(Looper.getMainLooper()).post(t0(listener, position, data, 6))
    }
}
