package com.zomato.crystal.data

import com.zomato.crystal.util.Quadrants

/** The info window shown beside the map's current-area marker, and the quadrant it opens towards. */
class MarkerInfoWindowData {
    var currentQuadrant = Quadrants.First

    fun setQuadrant(quadrant: Quadrants) {
        currentQuadrant = quadrant
    }
}
