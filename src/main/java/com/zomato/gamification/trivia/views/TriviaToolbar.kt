package com.zomato.gamification.trivia.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.IconData

/** The trivia screens' toolbar: its left icons hand their taps to [interaction]. */
class TriviaToolbar(context: Context) : LinearLayout(context) {

    interface Interaction {
        fun onButtonClicked(view: View, iconData: IconData?)
    }

    class ToolbarData(val leftIconArray: List<IconData>?, val rightIconArray: List<IconData>? = null)

    var interaction: Interaction? = null
    var toolbarData: ToolbarData? = null
}
