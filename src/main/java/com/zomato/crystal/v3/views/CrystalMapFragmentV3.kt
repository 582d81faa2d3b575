package com.zomato.crystal.v3.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.j0
import androidx.camera.camera2.internal.m1
import com.zomato.crystal.view.CrystalMapFragment

/** The order-tracking map page (v3): once its camera has stayed idle a moment (m1, through its handler), the info window turns to its marker's quadrant (j0 kind 14). */
class CrystalMapFragmentV3 : CrystalMapFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        map?.let { it.setOnCameraIdleListener(m1(0, this, Runnable(j0(14, this, it)::onCameraIdle))) }
        return view
    }
}
