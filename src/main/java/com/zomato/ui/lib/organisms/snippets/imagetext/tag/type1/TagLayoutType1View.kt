/*
 * A row of tags. The interaction passed in, which may be null, is told which tag was tapped.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.widget.LinearLayout

/** A row of tags. */
class TagLayoutType1View(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1)
    }
}
