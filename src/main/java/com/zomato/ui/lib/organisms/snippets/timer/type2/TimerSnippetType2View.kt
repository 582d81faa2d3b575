package com.zomato.ui.lib.organisms.snippets.timer.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A countdown snippet with a button; [timerData] is what it counts down now. */
class TimerSnippetType2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The timer shown: the time it ends, in milliseconds. */
    class TimerData(val endTimeMillis: Long? = null)

    interface Interaction {
        fun onButtonClicked(action: ActionItemData, timerData: TimerData?)
    }

    var interaction: Interaction? = null
    var timerData: TimerData? = null
}
