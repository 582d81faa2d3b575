package com.library.zomato.ordering.dine.history.orderDetails.data

import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** One update of a past order's page; each part changes only when its flag is set. */
class DineHistoryPageModel(
    val updatePageHeader: Boolean = false,
    val pageHeaderData: Any? = null,
    val updateNitroOverlay: Boolean = false,
    val nitroOverlayData: NitroOverlayData? = null,
    val updateRvItems: Boolean = false,
    val rvItems: List<UniversalRvData> = emptyList(),
    rvPayloads: List<Pair<Int, Any>>? = null,
) {
    /** Row updates (position, payload), applied once. */
    var rvPayloads = rvPayloads
        private set

    fun rvPayloadsConsumed() {
        rvPayloads = null
    }
}
