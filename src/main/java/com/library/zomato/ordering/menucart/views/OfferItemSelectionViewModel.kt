package com.library.zomato.ordering.menucart.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.menucart.data.FreebieItem
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The offer item sheet's state: which free item changed, and its tracking. */
class OfferItemSelectionViewModel(
    val cartRepository: CartRepository,
    val trackingSource: String?,
    val trackingKey: String?,
    val dialogTracker: DialogTracker,
    private val sheetModel: SheetModel?,
) : ViewModel() {
    /** The sheet's content: the button at its bottom. */
    class SheetModel(val bottomButton: ButtonData?)

    /** The offer the sheet's events are tracked for; nothing is sent while it is off. */
    class DialogTracker(
        val isTrackingEnabled: Boolean,
        val ct: String? = null,
        val ak: String? = null,
        val akaa: String? = null,
        val afbs: String? = null,
        val mrp: String? = null,
        val offerName: String? = null,
    )

    /** The free item last tracked, to tell an added one from a removed one. */
    class FreebieTracker {
        var lastTrackedFreebie: FreebieItem? = null

        fun trackFreebieAdded(freebie: FreebieItem, source: String?, key: String?) = AnalyticsTracker.send("FreebieAdded", freebie.name, source, key)

        fun trackFreebieRemoved(freebie: FreebieItem, source: String?, key: String?) = AnalyticsTracker.send("FreebieRemoved", freebie.name, source, key)
    }

    val freebieTracker = FreebieTracker()
    val freebieChanged = MutableLiveData<Boolean>()
    val freebieRemoved = MutableLiveData<Boolean>()
    val freebieAdded = MutableLiveData<Boolean>()

    fun getSheetModel(): SheetModel? = sheetModel
}
