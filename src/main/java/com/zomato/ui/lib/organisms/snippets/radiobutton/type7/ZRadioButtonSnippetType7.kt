package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A list of radio options ([recyclerView], drawn by [adapter]); picking one scrolls to it and deselects the last. */
class ZRadioButtonSnippetType7(context: Context) : FrameLayout(context) {
    var recyclerView: RecyclerView? = null
    var adapter: UniversalAdapter? = null
}
