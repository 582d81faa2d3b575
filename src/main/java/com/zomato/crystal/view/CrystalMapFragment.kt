package com.zomato.crystal.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.camera2.internal.j0
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.gms.CrystalMapView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zomato.crystal.data.MarkerInfoWindowData
import com.zomato.crystal.util.Quadrants
import androidx.lifecycle.MutableLiveData

/** The order-tracking map; a tap on it is kept for the page to act on, and its handler runs the map's delayed work. */
open class CrystalMapFragment : Fragment() {
    val mapClickLD = MutableLiveData<Unit>()
    val handler = Handler(Looper.getMainLooper())
    var markerInfoWindowData: MarkerInfoWindowData? = null
    var currentAreaLayoutMarker: Marker? = null
    var mapTopPadding = 0
    var mapBottomPadding = 0

    /** The share of the map's height above the line between its upper and lower quadrants. */
    var splitRatio = 0.5f

    /** The map it is placed over; once its camera stops, the info window turns to its marker's quadrant. */
    var map: GoogleMap? = null
    private var infoWindowView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        map = (container as CrystalMapView).binding.mapView.googleMap.also { it.setOnCameraIdleListener(j0(0, this, it)) }
        return inflater.inflate(R.layout.fragment_crystal_map, container, false).also {
            infoWindowView = it.requireViewById(R.id.crystal_map_info_window)
        }
    }

    /** Places the order's current-area marker with its info window, and moves the camera to where the page looks. */
    fun showCurrentArea(camera: CameraPosition, position: LatLng, infoWindow: MarkerInfoWindowData) {
        markerInfoWindowData = infoWindow
        currentAreaLayoutMarker = Marker(position)
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(camera.target, camera.zoom))
    }

    /** Draws the info window in the quarter of the map its marker sits in. */
    fun updateInfoWindow() {
        val window = infoWindowView ?: return
        window.text = markerInfoWindowData?.title
        window.visibility = View.VISIBLE
        window.layoutParams = (window.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = when (markerInfoWindowData?.currentQuadrant) {
                Quadrants.First -> Gravity.BOTTOM or Gravity.START
                Quadrants.Second -> Gravity.BOTTOM or Gravity.END
                Quadrants.Third -> Gravity.TOP or Gravity.END
                else -> Gravity.TOP or Gravity.START
            }
        }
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
