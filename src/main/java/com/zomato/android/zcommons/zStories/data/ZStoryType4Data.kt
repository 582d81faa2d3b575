package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.IconData

/** A story of type 4, with its right icons. */
class ZStoryType4Data(val rightIconsContainer: RightIconsContainer?) {
    class RightIconsContainer(val moreIcon: IconData?)
}
