package com.zomato.library.locations.address.v2.rv

import android.view.View
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.address.v2.models.AddressTag

/** A tag ("Home", "Work"...) of the address form; its toggle is on while its tag is the one chosen. */
class LocationTagItemVH(itemView: View, val toggleButton: TagToggle) : RecyclerView.ViewHolder(itemView) {
    /** The tag this row shows. */
    class TagData(val addressTag: AddressTag?)

    class TagToggle(val button: ToggleButton) {
        fun setSelectedState(selected: Boolean) {
            button.isChecked = selected
        }
    }

    var tagData: TagData? = null
}
