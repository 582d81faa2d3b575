package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.TrackingData

/** A button row's look: its background, the radii of its top and bottom corners, and what it tracks. */
interface ButtonStyleData {
    var bgColor: ColorData?
    var topRadius: Float?
    var bottomRadius: Float?
    var trackingDataList: List<TrackingData>?
}
