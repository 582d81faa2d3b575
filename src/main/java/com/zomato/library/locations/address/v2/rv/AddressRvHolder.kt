package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An address row; [savedAddressView] marks it once the address is saved. */
class AddressRvHolder(itemView: View, val savedAddressView: View) : RecyclerView.ViewHolder(itemView)
