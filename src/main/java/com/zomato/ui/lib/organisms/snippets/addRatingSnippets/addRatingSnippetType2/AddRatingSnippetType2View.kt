/*
 * A frame view for the type-2 add-rating snippet, holding a nullable listener that is told of taps
 * on its bottom button.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The add-rating snippet of type 2 with its bottom button. */
class AddRatingSnippetType2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        /**
         * The action is non-null, so a caller must have one before calling.
         */
        fun onAddRatingSnippetType2BottomButtonClicked(action: ActionItemData)
    }

    var addRatingListener: Listener? = null
}
