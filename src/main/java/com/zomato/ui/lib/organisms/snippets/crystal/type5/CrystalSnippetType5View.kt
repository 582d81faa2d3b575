/*
 * An order-tracking row view of type 5, holding its shown data and an interaction that is fixed at
 * construction, may be null, and takes a click action.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An order-tracking row of type 5. */
class CrystalSnippetType5View(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    var snippetData: Data? = null

    class Data(val clickAction: ActionItemData?)

    interface Interaction {
        fun onCrystalSnippetType5Clicked(action: ActionItemData?)
    }
}
