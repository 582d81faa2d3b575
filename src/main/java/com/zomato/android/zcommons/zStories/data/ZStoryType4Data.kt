/*
 * Data of a type-4 story: its right-side icons, its tracking entries and its bottom button, each
 * of them optional.
 */
package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.IconData

/** A story of type 4, with its right icons. */
class ZStoryType4Data(
    val rightIconsContainer: RightIconsContainer?,
    val trackingDataList: List<TrackingData>? = null,
    val bottomContainer: ButtonData? = null,
) {
    /**
     * Holds only the "more" icon, which may be null.
     */
    class RightIconsContainer(val moreIcon: IconData?)
}
