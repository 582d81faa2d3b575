package com.zomato.crystal.view

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The order-tracking map; a tap on it is kept for the page to act on, and its handler runs the map's delayed work. */
class CrystalMapFragment : Fragment() {
    val mapClickLD = MutableLiveData<Unit>()
    val handler = Handler(Looper.getMainLooper())
    var mapLoadedListener: CrystalMapLoadedListener? = null

    /** Redraws the map (after the page's layout changed). */
    fun refreshMap() {
        view?.invalidate()
    }

    fun onMapClicked() {
        mapClickLD.value = Unit
    }
}
