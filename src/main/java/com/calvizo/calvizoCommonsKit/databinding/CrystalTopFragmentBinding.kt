package com.calvizo.calvizoCommonsKit.databinding

import android.view.View
import com.zomato.crystal.view.CrystalMapFragment

/** The order-tracking top part's views: the map's container and, in it, the map's layout with its fragment. */
class CrystalTopFragmentBinding(val root: View, val mapContainer: MapContainer) {
    class MapContainer(val mapLayout: MapLayout)

    class MapLayout(var mapFragment: CrystalMapFragment? = null)
}
