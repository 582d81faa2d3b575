package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A chat snippet row; its tap goes to [listener]. */
class SnippetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onAction()
    }

    var listener: Listener? = null
}
