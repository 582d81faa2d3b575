/*
 * Holds the controls' view model and attaches a shared click listener, given this view, to the
 * whole frame view at construction.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** The video's selective controls; a tap goes to their view model. */
class ZVideoSelectiveControlsType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Stays null until the owner assigns it, while the click listener is set in init either way.
     */
    var viewModel: VideoAllControlsType1VM? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 25))
    }
}
