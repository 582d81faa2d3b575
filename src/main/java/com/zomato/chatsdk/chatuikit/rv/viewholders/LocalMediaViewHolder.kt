package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

/** A picked picture in the chat's media preview. */
class LocalMediaViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onMediaItemClicked(data: LocalMediaItemData)
    }
}
