package com.zomato.library.locations.address.v2.rv

import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.locations.address.v2.views.LocationTextFieldView

/** A row of the address form holding a location text field. */
class LocationTextFieldViewHolder(val locationTextFieldView: LocationTextFieldView) :
    RecyclerView.ViewHolder(locationTextFieldView)
