package com.zomato.crystal.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** The order-tracking map; a tap on it is kept for the page to act on. */
class CrystalMapFragment : Fragment() {
    val mapClickLD = MutableLiveData<Unit>()

    fun onMapClicked() {
        mapClickLD.value = Unit
    }
}
