/*
 * A frame-layout snippet that exposes one interaction callback carrying a button's data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The V3 image-text snippet of type 22: subtitles with buttons. */
class ZV3ImageTextSnippetType22 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * The ButtonData may be null, so implementations must cope with a missing button.
         */
        fun onV3ImageTextSnippetType22ButtonClick(button: ButtonData?)
    }

    /**
     * Null until a host sets it.
     */
    var interaction: Interaction? = null
}
