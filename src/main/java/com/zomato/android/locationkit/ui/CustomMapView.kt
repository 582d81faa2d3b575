package com.zomato.android.locationkit.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap

/** The location kit's map view, holding its map. */
class CustomMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val googleMap = GoogleMap()
}
