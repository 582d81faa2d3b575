/*
 * A frame layout that stores its type-45 data and a listener whose one callback receives that
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The V2 image-text snippet of type 45. */
class ZV2ImageTextSnippetType45 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        /**
         * The data is nullable, so implementations must handle a snippet with no data set.
         */
        fun onZV2ImageTextSnippetType45Clicked(data: V2ImageTextSnippetDataType45?)
    }

    var type45Data: V2ImageTextSnippetDataType45? = null
    var type45Listener: Listener? = null
}
