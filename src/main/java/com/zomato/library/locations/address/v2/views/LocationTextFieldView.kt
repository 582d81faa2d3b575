package com.zomato.library.locations.address.v2.views

import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.atom.ZButton

/** A location text field with a button at its right. */
class LocationTextFieldView(context: Context) : LinearLayout(context) {
    var viewModel: ViewModel? = null
    /** The button at the field's right, when it has one. */
    var rightButton: ZButton? = null
    val rightActionView: View?
        get() = rightButton
    var clearIcon: View? = null
    var clearButton: View? = null
    var fieldViewModel: AddressFieldViewModel? = null

    class ViewModel(val listener: Listener)

    interface Listener {
        fun onRightButtonClicked(action: ActionItemData?)
    }
}
