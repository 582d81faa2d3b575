package com.zomato.library.locations.address.v2.rv

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/** An address row with a toggle; while off, the address is covered by its disabled view. */
class AddressToggleHolder(itemView: View, val toggle: CompoundButton, val addressView: AddressView) : RecyclerView.ViewHolder(itemView) {
    class AddressView(val disabledView: View)

    fun setToggleEnabled(enabled: Boolean) {
        toggle.isChecked = enabled
    }
}
