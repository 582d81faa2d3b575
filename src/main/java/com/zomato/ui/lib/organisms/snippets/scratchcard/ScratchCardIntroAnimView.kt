package com.zomato.ui.lib.organisms.snippets.scratchcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** The scratch-card intro; a tap stops its animation and dismisses it. */
class ScratchCardIntroAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onIntroDismissed()
    }

    /** Runs the intro's animation steps. */
    class AnimationHandler {
        var isCancelled = false
            private set

        fun cancelAnimation() {
            isCancelled = true
        }
    }

    val animationHandler = AnimationHandler()
    var listener: Listener? = null

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 9))
    }
}
