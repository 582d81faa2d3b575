package com.zomato.crystal.view

/** Told when the order-tracking map has loaded. */
interface CrystalMapLoadedListener {
    fun onMapLoaded()
}
