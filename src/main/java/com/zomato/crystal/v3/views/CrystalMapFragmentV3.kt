package com.zomato.crystal.v3.views

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** The order-tracking map page (v3): its handler runs the map's delayed work. */
class CrystalMapFragmentV3 : Fragment() {
    val handler = Handler(Looper.getMainLooper())
}
