package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A story of type 2: its bottom container's tap runs an action. */
class ZStoryType2Data(val bottomContainer: BottomContainer) : Serializable {
    class BottomContainer(val clickAction: ActionItemData? = null) : BaseTrackingData()
}
