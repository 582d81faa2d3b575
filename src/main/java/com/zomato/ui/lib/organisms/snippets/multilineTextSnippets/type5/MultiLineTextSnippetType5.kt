/*
 * A frame-layout snippet that exposes one listener, which receives a non-null ButtonData.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The multi-line text snippet of type 5 with its button. */
class MultiLineTextSnippetType5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onMultilineType4ButtonClicked(button: ButtonData)
    }

    /**
     * Null until a host assigns it.
     */
    var listener: Listener? = null
}
