/*
 * A type-29 item view. Its interaction, given at construction, is told the tapped item's data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type29

import android.content.Context
import android.widget.LinearLayout

class V2ImageTextSnippetType29View(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)
    }
}
