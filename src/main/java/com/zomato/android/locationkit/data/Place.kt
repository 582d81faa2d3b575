package com.zomato.android.locationkit.data

class Place @JvmOverloads constructor(val placeId: String?, val placeType: String?, val o2Serviceable: Boolean? = null) {
    /** Whether online ordering delivers to the place. */
    fun isO2Serviceablity(): Boolean = o2Serviceable == true
}
