/*
 * A type-37 view. Its interaction, given at construction, receives the right button's action,
 * which may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

class V2ImageTextSnippetType37View(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onV2ImageTextSnippetType37RightButtonClicked(action: ActionItemData?)
    }
}
