package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A chat snippet row. */
class ChatSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
