// Stand-in for play-services-maps' Projection (not served): places a point on the screen by its
// Web Mercator offset at the camera's zoom from the camera's target, which sits at the screen's centre.
package com.google.android.gms.maps

import android.content.res.Resources
import android.graphics.Point
import com.google.android.gms.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class Projection(private val map: GoogleMap) {
    fun toScreenLocation(location: LatLng): Point {
        val metrics = Resources.getSystem().displayMetrics
        val target = map.cameraPosition?.target ?: location
        val scale = metrics.density * 2.0.pow(map.cameraPosition?.zoom?.toDouble() ?: 0.0)
        return Point(
            (metrics.widthPixels / 2 + (worldX(location) - worldX(target)) * scale).toInt(),
            (metrics.heightPixels / 2 + (worldY(location) - worldY(target)) * scale).toInt(),
        )
    }

    private fun worldX(p: LatLng) = (p.longitude + 180) / 360 * 256

    private fun worldY(p: LatLng) = (1 - ln(tan(PI / 4 + Math.toRadians(p.latitude) / 2)) / PI) / 2 * 256
}
