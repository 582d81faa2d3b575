/*
 * A frame-layout rail that holds untyped current data and declares a click listener receiving
 * untyped, nullable data.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An info rail of type 14. */
class ZInfoRailType14 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ClickListener {
        fun onZInfoRailType14Clicked(data: Any?)
    }

    /**
     * Null until data is set.
     */
    var currentData: Any? = null
}
