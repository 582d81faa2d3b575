package com.zomato.library.locations.address.v2.views

import android.animation.ObjectAnimator
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.h_2
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.viewmodels.LocationAddressViewModel
import com.zomato.library.locations.databinding.FragmentLocationMapBinding
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.lang.ref.WeakReference

/**
 * The map of confirm-location with its pin, the bubble over the pin, the address card and the note
 * under the map. Dragging the map lifts the pin and hides the hint and tooltip; where the map comes to rest is
 * handed to the view model.
 */
class LocationMapFragment : Fragment(), ConfirmLocationFragment.SearchView {

    lateinit var binding: FragmentLocationMapBinding
    var isCompact = false
    private var snappingConfig: ZomatoLocation.SnappingConfig? = null
    private var movingByCode = false

    private val confirmLocation get() = parentFragment as? ConfirmLocationFragment
    val viewmodel: LocationAddressViewModel get() = confirmLocation!!.viewmodel

    /** Callbacks due when the map comes to rest, and those that show the pin's tooltip. */
    val mapIdleHandler = Handler(Looper.getMainLooper())
    val tooltipHandler = Handler(Looper.getMainLooper())

    /** The screen that hosts the map, whose search hears that the user moved the map. */
    var listenerReference: WeakReference<ConfirmLocationFragment.Host>? = null

    /** The markers placed on the map, each with the view drawn for it. */
    val markerItems = ArrayList<MarkerItem>()
    val map: com.google.android.gms.maps.MapView get() = binding.map

    /** A marker's place. */
    class MarkerData(val location: ZomatoLocation?)

    class MarkerItem(val markerView: View, val marker: com.google.android.gms.maps.model.Marker)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationMapBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCompact = arguments?.getBoolean(KEY_COMPACT) == true
        binding.map.onCameraIdleListener = com.google.android.gms.maps.MapView.OnCameraIdleListener { onCameraIdle() }
        binding.map.onCameraMoveStartedListener = h_2(this, 22)
        listenerReference = (activity as? ConfirmLocationFragment.Host)?.let { WeakReference(it) }
        // The map's button opens the address form at the pin's location.
        binding.mapButton.setOnClickListener {
            (confirmLocation?.viewmodel as? ConfirmLocationViewModel)?.repo?.getSelectedLocation()?.let {
                (activity as? LocationSearchActivity)?.model?.getAddressFormEvent()?.value = LocationViewState.LocationSelected(it)
            }
        }
    }

    /** The map came to rest. A drag near enough to the GPS fix snaps onto it; the centre goes to the view model. */
    private fun onCameraIdle() {
        val target = binding.map.cameraTarget
        if (movingByCode) return
        val fix = LocationKitManager.getInstance().locationData.lastLocation
        val config = snappingConfig
        if (config != null && fix != null && distance(target, fix) <= config.distance && distance(target, fix) > 0f) {
            binding.map.moveCamera(LatLng(fix.latitude, fix.longitude))
            return
        }
        val viewmodel = confirmLocation?.viewmodel ?: return
        val animator = ObjectAnimator.ofFloat(binding.pinView, View.TRANSLATION_Y, -24f, 0f).apply {
            addListener(MapAnimationEndListener(this@LocationMapFragment))
        }
        viewmodel.setPinAnimator(animator)
        animator.start()
        viewmodel.setTimestamp(System.currentTimeMillis())
        viewmodel.setMapCenter(ZLatLng(target.latitude, target.longitude))
    }

    private fun distance(target: LatLng, fix: Location): Float {
        val result = FloatArray(1)
        Location.distanceBetween(target.latitude, target.longitude, fix.latitude, fix.longitude, result)
        return result[0]
    }

    /** The map's centre becomes the view model's chosen point. */
    fun setCurrentLocation(latLng: ZLatLng) {
        confirmLocation?.viewmodel?.setMapCenter(latLng)
    }

    /** Centres the map on the last known fix (the stand-in map has no camera animation to choose). */
    fun refreshLocation(animate: Boolean) {
        val fix = LocationKitManager.getInstance().locationData.lastLocation ?: return
        binding.map.moveCamera(LatLng(fix.latitude, fix.longitude))
    }

    /** The pin landed: its bubble and, in compact mode, the address card show again. */
    fun onPinAnimationFinished() {
        binding.pinInfoContainer.visibility = if (binding.pinInfoText.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.pinInfoArrow.visibility = binding.pinInfoContainer.visibility
        binding.addressContainer.visibility = View.VISIBLE
        binding.addressDivider.visibility = View.VISIBLE
    }

    fun setHeaderInfo(info: HeaderInfo?) = MapHeaderInfoHandler(this).invoke(info)

    fun setTitle(data: TextData?) = MapTextDataHandler(this).invoke(data)

    fun setFooter(footer: LocationMapFooter?) {
        binding.footer.text = footer?.title
    }

    override fun moveToLatLng(latLng: ZLatLng?) {
        latLng ?: return
        movingByCode = true
        binding.map.moveCamera(LatLng(latLng.latitude, latLng.longitude))
        movingByCode = false
    }

    override fun refreshMap() {
        binding.map.invalidate()
    }

    override fun setSnappingConfig(config: ZomatoLocation.SnappingConfig) {
        snappingConfig = config
    }

    override fun setButtonData(data: ButtonData?) {
        binding.mapButton.text = data?.text
    }

    override fun selectLocation(location: ZomatoLocation) {
        binding.addressTitle.text = location.name
        binding.addressSubtitle.text = location.address ?: location.city
        binding.pinInfoText.text = location.name
        onPinAnimationFinished()
    }

    override fun onSearchResultSelected(state: LocationViewState.SearchResultSelected) {
        state.location?.let { selectLocation(it) }
    }

    override fun onLocationCleared() {
        binding.addressTitle.text = null
        binding.addressSubtitle.text = null
        binding.pinInfoText.text = null
    }

    override fun showMessage(message: MessageData?) {
        setHeaderInfo(message?.let { HeaderInfo(it.title) })
    }

    override fun zoomToBounds(bounds: LatLngBounds?) {
        bounds?.let { binding.map.moveCamera(it) }
    }

    /** A saved location goes back to the search screen, which returns it to its caller. */
    override fun onAddressResult(result: AddressResultModel) {
        (activity as? LocationSearchActivity)?.model?.onAddressSelected(result)
    }

    override fun onAddressResults(results: List<AddressResultModel?>?) {
        results?.firstOrNull()?.let { onAddressResult(it) }
    }

    override fun onShowStateChanged(show: Boolean) {
        binding.mapTopInfo.visibility = if (show && binding.mapTopInfoTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onLatLngChanged(latLng: ZLatLng?) {
        binding.coordinates.text = latLng?.let { "%.5f, %.5f".format(it.latitude, it.longitude) }
    }

    companion object {
        const val TAG = "LocationMapFragment"
        private const val KEY_COMPACT = "compact"

        fun newInstance(compact: Boolean) = LocationMapFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_COMPACT, compact) }
        }
    }
}
