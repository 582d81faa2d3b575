/*
 * A FrameLayout that inflates the tracking map's layout into itself and hides its touch overlay
 * when a touch gesture on the map ends.
 */
package com.calvizo.calvizoCommonsKit.base.gms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.camera.camera2.internal.m1
import com.application.zomato.R
import com.google.android.gms.maps.MapView

/** The order-tracking map: while the user touches it, its touch overlay is shown over it. */
class CrystalMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The map's views. */
    class Binding(val touchableWrapper: TouchableWrapper, val touchOverlay: View, val mapView: MapView)

    val binding: Binding

    init {
        // Attaching to this view puts the layout's children inside it, which the findViewById
        // calls below need.
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_map_view, this, true)
        binding = Binding(findViewById(R.id.crystal_map_touchable_wrapper), findViewById(R.id.crystal_map_touch_overlay), findViewById(R.id.crystal_map_view))
        // TouchableWrapper hands every touch to its listener before the map; this lambda, passed
        // to m1, hides the overlay on ACTION_UP or ACTION_CANCEL.
        binding.touchableWrapper.listener = m1(0, this, TouchableWrapper.OnTouchListener { event ->
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                binding.touchOverlay.visibility = View.GONE
            }
        })
    }
}
