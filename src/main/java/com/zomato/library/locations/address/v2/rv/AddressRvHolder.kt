package com.zomato.library.locations.address.v2.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An address row; [savedAddressView] marks it once the address is saved, and [animatedView] draws attention to it. */
class AddressRvHolder(itemView: View, val savedAddressView: View, val animatedView: View) : RecyclerView.ViewHolder(itemView)
