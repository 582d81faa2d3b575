package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewFlipper
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A search bar; [searchView] is its field. The typed field ([editText] in [editTextFrameLayout]) and the flipper of
 * rotating hints ([viewFlipper]) take turns.
 */
class VSearchBar(context: Context) : LinearLayout(context) {
    val searchView: View = View(context).also { addView(it) }
    val editTextFrameLayout = FrameLayout(context).also { addView(it) }
    val editText = EditText(context).also { editTextFrameLayout.addView(it) }
    val viewFlipper = ViewFlipper(context).also { addView(it) }
    var listener: Listener? = null

    interface Listener {
        fun onRightContainerClicked(clickAction: ActionItemData?)
    }
}
