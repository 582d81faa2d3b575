package com.library.zomato.ordering.dine.history.orderDetails.view

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A past dine-in order's page. */
class DineHistoryOrderFragment : Fragment() {
    /** The page's host, which shows its header. */
    interface Listener {
        fun setPageHeader(data: Any?)
    }

    var listener: Listener? = null
    var nitroOverlay: NitroOverlay? = null
    val adapter = UniversalAdapter()
}
