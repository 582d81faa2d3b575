package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A form sent in the chat: its input fields stand in a list ([recyclerView], drawn by [adapter]). */
class ChatDynamicFormView(context: Context) : LinearLayout(context) {
    var recyclerView: RecyclerView? = null
    var adapter: UniversalAdapter? = null
}
