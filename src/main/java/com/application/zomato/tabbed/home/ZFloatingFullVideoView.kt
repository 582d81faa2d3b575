/*
 * A frame that only carries the view model of the floating video's controls; it has no drawing or
 * layout logic of its own.
 */
package com.application.zomato.tabbed.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

/** The home's floating video at full size. */
class ZFloatingFullVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Null until assigned.
     */
    var videoViewModel: NonContainerVideoAllControlsType1VM? = null
}
