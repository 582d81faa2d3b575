package androidx.camera.camera2.internal

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.zomato.crystal.data.MarkerInfoWindowData
import com.zomato.crystal.util.Quadrants
import com.zomato.crystal.view.CrystalMapFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapInfoWindowQuadrantTest {

    private fun quadrantOf(north: Double, east: Double): Quadrants {
        // A street-level camera (zoom 15): a few hundred metres move the marker well off the centre.
        val map = GoogleMap().apply { cameraPosition = CameraPosition(LatLng(12.97, 77.59), 15f) }
        val fragment = CrystalMapFragment().apply {
            markerInfoWindowData = MarkerInfoWindowData()
            currentAreaLayoutMarker = Marker(LatLng(12.97 + north, 77.59 + east))
        }
        j0(0, fragment, map).onCameraIdle()
        return fragment.markerInfoWindowData!!.currentQuadrant
    }

    /** When the camera stops, the info window turns to the quarter of the screen its marker is in (screen y grows downward). */
    @Test
    fun infoWindowTakesTheMarkersQuadrant() {
        assertEquals(Quadrants.Second, quadrantOf(0.0, 0.0))
        assertEquals(Quadrants.Third, quadrantOf(0.004, 0.006))
        assertEquals(Quadrants.Fourth, quadrantOf(0.004, -0.006))
        assertEquals(Quadrants.First, quadrantOf(-0.004, -0.006))
    }
}
