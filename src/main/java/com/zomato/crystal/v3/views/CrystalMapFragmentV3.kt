package com.zomato.crystal.v3.views

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.Marker
import com.zomato.crystal.data.MarkerInfoWindowData

/** The order-tracking map page (v3): its handler runs the map's delayed work. */
class CrystalMapFragmentV3 : Fragment() {
    val handler = Handler(Looper.getMainLooper())
    var markerInfoWindowData: MarkerInfoWindowData? = null
    var currentAreaLayoutMarker: Marker? = null
    var mapTopPadding = 0
    var mapBottomPadding = 0

    /** The share of the map's height above the line between its upper and lower quadrants. */
    var splitRatio = 0.5f

    /** Redraws the info window in its quadrant. */
    fun updateInfoWindow() {
        view?.invalidate()
    }
}
