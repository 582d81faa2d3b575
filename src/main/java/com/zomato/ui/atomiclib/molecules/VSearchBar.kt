package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A search bar; [searchView] is its field. */
class VSearchBar(context: Context) : LinearLayout(context) {
    val searchView: View = View(context).also { addView(it) }
    var listener: Listener? = null

    interface Listener {
        fun onRightContainerClicked(clickAction: ActionItemData?)
    }
}
