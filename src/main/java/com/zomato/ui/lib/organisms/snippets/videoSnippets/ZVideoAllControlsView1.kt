package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** The video controls over the player; a tap goes to their view model. */
class ZVideoAllControlsView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ViewModel {
        fun onPlayerViewClicked()
    }

    var viewModel: ViewModel? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 23))
    }
}
