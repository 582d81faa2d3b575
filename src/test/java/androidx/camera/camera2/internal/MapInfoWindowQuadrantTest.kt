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

    private fun quadrantOf(marker: LatLng): Quadrants {
        val map = GoogleMap().apply { cameraPosition = CameraPosition(LatLng(0.0, 0.0)) }
        val fragment = CrystalMapFragment().apply {
            markerInfoWindowData = MarkerInfoWindowData()
            currentAreaLayoutMarker = Marker(marker)
        }
        j0(0, fragment, map).onCameraIdle()
        return fragment.markerInfoWindowData!!.currentQuadrant
    }

    /** When the camera stops, the info window turns to the quarter of the screen its marker is in (screen y grows downward). */
    @Test
    fun infoWindowTakesTheMarkersQuadrant() {
        assertEquals(Quadrants.Second, quadrantOf(LatLng(0.0, 0.0)))
        assertEquals(Quadrants.Third, quadrantOf(LatLng(40.0, 60.0)))
        assertEquals(Quadrants.Fourth, quadrantOf(LatLng(40.0, -60.0)))
        assertEquals(Quadrants.First, quadrantOf(LatLng(-40.0, -60.0)))
    }
}
