/*
 * A frame-layout snippet that owns one Button, added as its child at construction, and keeps its
 * current Data and an interaction that receives an action along with that Data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The V3 image-text snippet of type 6 with its button. */
class V3ImageTextSnippetType6 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val buttonData: ButtonData? = null)

    interface Interaction {
        /**
         * The action is non-null, but the Data may be null.
         */
        fun onV3ImageTextSnippetType6ButtonClicked(action: ActionItemData, data: Data?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    /**
     * The also block adds the button while the field is initialized, so it is already a child
     * before any data is bound.
     */
    val button = Button(context).also { addView(it) }
}
