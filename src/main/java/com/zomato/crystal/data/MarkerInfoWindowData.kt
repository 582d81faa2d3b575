package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.crystal.util.Quadrants
import java.io.Serializable

/** The info window shown beside the map's current-area marker, its text, and the quadrant it opens towards. */
class MarkerInfoWindowData(@SerializedName("title") val title: String? = null) : Serializable {
    var currentQuadrant = Quadrants.First

    fun setQuadrant(quadrant: Quadrants) {
        currentQuadrant = quadrant
    }
}
