package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The on-time-or-free promise shown in the cart. */
class OnTimeOrFree : Serializable {
    /** The container at the bottom of its details. */
    class BottomContainer : BaseTrackingData()
}
