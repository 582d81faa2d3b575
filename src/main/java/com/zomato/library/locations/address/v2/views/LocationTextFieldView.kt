package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A location text field with a button at its right. */
class LocationTextFieldView(context: Context) : LinearLayout(context) {
    var viewModel: ViewModel? = null
    var rightActionView: View? = null

    class ViewModel(val listener: Listener)

    interface Listener {
        fun onRightButtonClicked(action: ActionItemData?)
    }
}
