package com.zomato.crystal.view

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.Marker
import com.zomato.crystal.data.MarkerInfoWindowData
import androidx.lifecycle.MutableLiveData

/** The order-tracking map; a tap on it is kept for the page to act on, and its handler runs the map's delayed work. */
class CrystalMapFragment : Fragment() {
    val mapClickLD = MutableLiveData<Unit>()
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
    var mapLoadedListener: CrystalMapLoadedListener? = null

    /** Redraws the map (after the page's layout changed). */
    fun refreshMap() {
        view?.invalidate()
    }

    fun onMapClicked() {
        mapClickLD.value = Unit
    }
}
