package com.calvizo.calvizoCommonsKit.databinding

import android.view.View
import com.zomato.crystal.view.CrystalMapFragment

/** The order-tracking top part's views: the background's layout, the map's container and, in it, the map's layout with its fragment. */
class CrystalTopFragmentBinding(val root: View, val mapContainer: MapContainer, val bgLayout: BgLayout) {
    class MapContainer(val mapLayout: MapLayout)

    /** The layout of the page's background. */
    class BgLayout(val root: View)

    class MapLayout(var mapFragment: CrystalMapFragment? = null)
}
