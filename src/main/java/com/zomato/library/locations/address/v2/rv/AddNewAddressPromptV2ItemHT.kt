package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.address.v2.models.AddressTag

/** A tag row of the new-address prompt; [selectedIndicator] shows while its tag is the one chosen. */
class AddNewAddressPromptV2ItemHT(itemView: View, val selectedIndicator: View) : RecyclerView.ViewHolder(itemView) {
    /** The tag this row shows. */
    class TagWithSelection(val addressTag: AddressTag?)

    var tagWithSelection: TagWithSelection? = null
}
