package com.zomato.reviewsFeed.obp

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Shows [items] in [fragment]'s list and hides its no-content view; [kind] tells its posters apart. */
class ObpDataRunnable(val kind: Int, val fragment: ObpBaseFragment, val items: List<*>) : Runnable {
    override fun run() {
        fragment.noContentView?.visibility = View.GONE
        fragment.adapter?.setItems(items.filterIsInstance<UniversalRvData>(), true)
    }
}
