package com.zomato.reviewsFeed.obp

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.snippets.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** The base of the OBP pages: a list, and a no-content view when the list could not load. */
open class ObpBaseFragment : Fragment() {
    val handler = Handler(Looper.getMainLooper())
    var adapter: UniversalAdapter? = null
    var noContentView: NoContentView? = null
    val appContext: Context? get() = context?.applicationContext

    /** Loads the page's list; each page loads its own. */
    open fun loadData() {}
}
