/*
 * Runs the confirm-location screen. It reads an InitModel from its arguments and builds a
 * ConfirmLocationViewModel around a ConfirmLocationRepo that holds it. It places a
 * LocationMapFragment in the map container as a child, and wires the search bar, the action,
 * confirm and retry controls to the view model. It then subscribes to LiveData from both the view
 * model and the repo. The order matters: binding is set in onCreateView, and viewmodel is set in
 * onViewCreated before the child map and any observer can read it. The host activity is reached
 * only through a weak reference and only if it implements Host.
 */
package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.commons.ZLatLng
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.viewmodels.LocationAddressViewModel
import com.zomato.library.locations.databinding.FragmentConfirmLocationBinding
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.network.LocationsApi
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.NoContentView
import java.io.Serializable
import java.lang.ref.WeakReference

/** Confirm-location: a map with a pin to place, the address under it, and a button to confirm. */
class ConfirmLocationFragment : Fragment() {

    /** What the screen opens with: the search config, a location to start at, and whether the user already confirmed it. */
    class InitModel(
        private val starterConfig: LocationSearchActivityStarterConfig,
        private val location: ZomatoLocation?,
        private val confirmedByUser: Boolean,
    ) : Serializable {
        /**
         * Plain getters over the private constructor values; onViewCreated hands the whole
         * InitModel to the repo and reads the starter config to decide whether the map is compact.
         */
        fun getStarterConfig() = starterConfig
        fun getLocation() = location
        fun isConfirmedByUser() = confirmedByUser
    }

    /** The screen holding this one: it opens search, shows prompts and progress, and gives the map. */
    interface Host {
        fun openLocationSearch(config: LocationSearchActivityStarterConfig?)
        fun getSearchView(): SearchView?
        fun setMapFooter(footer: LocationMapFooter?)
        fun showLocationPrompt(model: UpdateLocationPromptFragment.LocationPromptInitModel)
        /**
         * refreshView calls this with false for every load state except LOADING.
         */
        fun setProgressVisible(visible: Boolean)
        fun onTextDataReceived(textData: TextData)
        fun getSearchCallback(): LocationSearchViewModel?
    }

    /** The map with its pin and address card, and where a saved result goes. */
    interface SearchView {
        /**
         * LocationMapFragment implements this; its version ignores null and sets a flag during the
         * move, so its own camera-idle handler does not report a move made by code.
         */
        fun moveToLatLng(latLng: ZLatLng?)
        fun refreshMap()
        fun setSnappingConfig(config: ZomatoLocation.SnappingConfig)
        fun setButtonData(data: ButtonData?)
        fun selectLocation(location: ZomatoLocation)
        fun onSearchResultSelected(state: LocationViewState.SearchResultSelected)
        fun onLocationCleared()
        fun showMessage(message: MessageData?)
        fun zoomToBounds(bounds: LatLngBounds?)
        fun onAddressResult(result: AddressResultModel)
        fun onAddressResults(results: List<AddressResultModel?>?)
        fun onShowStateChanged(show: Boolean)
        fun onLatLngChanged(latLng: ZLatLng?)
    }

    /**
     * Set in onCreateView and read by every later step, so nothing may touch it earlier.
     */
    lateinit var binding: FragmentConfirmLocationBinding
    /**
     * Assigned in onViewCreated. ConfirmLocationDialogListener and LocationMapFragment's viewmodel
     * getter both read this field, so they only work after that point.
     */
    lateinit var viewmodel: LocationAddressViewModel
    /**
     * Stays null when the activity does not implement Host, and then every host call is skipped.
     */
    var hostRef: WeakReference<Host>? = null
    var noContentView: NoContentView? = null
    var actionButton: ZButton? = null
    var confirmButton: ZButton? = null
    var paddingView: View? = null
    var headerView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmLocationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was not made with newInstance, and the cast
        // fails if the stored value is not an InitModel.
        val initModel = requireArguments().getSerializable(KEY_INIT_MODEL) as InitModel
        // ViewModelProvider runs the factory only when no instance is stored for this fragment
        // yet. On later view re-creations the existing model and its repo are reused, so the repo
        // keeps the InitModel it was first given.
        val model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConfirmLocationViewModel(ConfirmLocationRepo(initModel, LocationsApi.create())) as T
        }).get(ConfirmLocationViewModel::class.java)
        viewmodel = model
        hostRef = (activity as? Host)?.let { WeakReference(it) }
        noContentView = binding.noContentView
        actionButton = binding.actionButton
        confirmButton = binding.confirmButton
        paddingView = binding.paddingView
        headerView = binding.header
        // The view model is the search bar's AddressSearchBarInteraction, so taps on the bar go
        // straight to it.
        binding.searchBar.interaction = model
        // The label is read once here and is not observed afterwards.
        actionButton?.text = model.repo.actionButton?.text
        // The tertiary button's value is read at click time, so a click before it has a value
        // passes a null click action.
        actionButton?.setOnClickListener { model.onActionClicked(model.tertiaryButton.value?.clickAction) }
        confirmButton?.setOnClickListener { model.submit() }
        // Setting a LiveData notifies its observers even when the value is null, so this acts as a
        // retry signal for the retryEvent observer registered below.
        noContentView?.setOnRefreshClickListener { model.repo.retryEvent.value = null }
        // After re-creation the child manager restores the existing map fragment, so one is added
        // only when none is found. commitNow attaches it before this method returns. Compact mode
        // is the inverse of the config's full-screen flag.
        if (childFragmentManager.findFragmentByTag(LocationMapFragment.TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.mapContainer.id, LocationMapFragment.newInstance(!initModel.getStarterConfig().isLocationFullScreen), LocationMapFragment.TAG)
                .commitNow()
        }
        observe(model, model.repo)
    }

    private fun observe(model: ConfirmLocationViewModel, repo: ConfirmLocationRepo) {
        // Ties each observer to the view's lifecycle, so every subscription ends with the view and
        // is made again for the next one.
        fun watch(data: LiveData<*>, observer: Observer<Any?>) = data.observe(viewLifecycleOwner, observer)

        // An empty observer still keeps these streams active, so any sources they combine keep
        // feeding them.
        watch(model.mediatorState, Observer {})
        watch(model.combinedState, Observer {})
        // Each observer object gets a number, and that number is its only per-stream input.
        watch(model.locationSearchStarter, ConfirmLocationActionObserver(this, 0))
        watch(repo.targetLatLngLiveData, ConfirmLocationActionObserver(this, 1))
        // Each network error event reaches the observer as the fixed error type rather than as the
        // event itself.
        watch(Transformations.map(model.getNetworkErrorEvent()) { NoContentView.TYPE_ERROR }, ConfirmLocationActionObserver(this, 2))
        watch(model.getRefreshEvent(), ConfirmLocationActionObserver(this, 3))
        watch(repo.pinLocationLiveData, ConfirmLocationActionObserver(this, 4))
        watch(repo.mapMarkerLiveData, ConfirmLocationActionObserver(this, 5))
        watch(repo.mapFooterLiveData, ConfirmLocationActionObserver(this, 6))
        watch(repo.snappingConfigLiveData, ConfirmLocationActionObserver(this, 7))
        watch(model.secondaryButton, ConfirmLocationActionObserver(this, 8))
        watch(model.isFormValid, ConfirmLocationActionObserver(this, 9))

        watch(model.resultEvent, ConfirmLocationObserver(this, 0))
        watch(repo.suggestionsLiveData, ConfirmLocationObserver(this, 1))
        watch(repo.actionEvent, ConfirmLocationObserver(this, 2))
        watch(repo.pinLiveData, ConfirmLocationObserver(this, 3))
        watch(model.messageText, ConfirmLocationObserver(this, 4))
        watch(repo.centerLatLngLiveData, ConfirmLocationObserver(this, 5))
        watch(repo.retryEvent, ConfirmLocationObserver(this, 6))
        watch(repo.promptInitModelLiveData, ConfirmLocationObserver(this, 7))
        watch(model.isSearchBarVisible(), ConfirmLocationObserver(this, 8))
        watch(model.isSubmitEnabled(), ConfirmLocationObserver(this, 9))

        watch(Transformations.map(model.loadState) { it == LoadState.FAILED }, ConfirmLocationStateObserver(this, 0))
        // Every load-state change redraws the map and no-content visibility.
        watch(model.loadState, Observer { refreshView() })
        watch(model.getOpenAddressEvent(), ConfirmLocationStateObserver(this, 1))
        watch(model.messageData, ConfirmLocationStateObserver(this, 2))
        watch(model.selectedLocationEvent, ConfirmLocationStateObserver(this, 3))
        watch(repo.saveButtonLiveData, ConfirmLocationStateObserver(this, 4))
        watch(repo.dialogLiveData, ConfirmLocationStateObserver(this, 5))
        watch(repo.locationTextLiveData, ConfirmLocationStateObserver(this, 6))
        watch(model.getMapBounds(), ConfirmLocationStateObserver(this, 7))
        watch(model.dismissEvent, ConfirmLocationStateObserver(this, 8))
        // Only whether header data is present is passed on.
        watch(Transformations.map(repo.headerData) { it != null }, ConfirmLocationStateObserver(this, 9))

        watch(repo.isPredictedLD, ConfirmLocationViewObserver(this, 0))
        watch(model.errorMessage, ConfirmLocationViewObserver(this, 1))
        // A failed save becomes a fixed message; every other state gives null.
        watch(Transformations.map(repo.saveLoadStateLD) { if (it == LoadState.FAILED) "Could not save this location" else null }, ConfirmLocationViewObserver(this, 2))
        watch(model.titleText, ConfirmLocationViewObserver(this, 3))
        watch(repo.latLngResponseLD, ConfirmLocationViewObserver(this, 4))
        watch(repo.searchFieldLiveData, ConfirmLocationViewObserver(this, 5))
        watch(Transformations.map(repo.messageLiveData) { it?.title }, ConfirmLocationViewObserver(this, 6))
        // mapFooterLiveData is also watched above, so each footer value reaches two observers.
        watch(repo.mapFooterLiveData, ConfirmLocationViewObserver(this, 7))
        watch(model.getCurrentLatLng(), ConfirmLocationViewObserver(this, 8))
        watch(model.primaryButton, ConfirmLocationViewObserver(this, 10))
    }

    /** Shows the map or, when loading failed, the no-content view in its place; the search's progress goes once loading ends. */
    fun refreshView() {
        // A null load state counts as neither FAILED nor LOADING. In that case the progress is
        // hidden and the map is shown. With FAILED, the progress is hidden, the map is gone and
        // the no-content view is shown. With LOADING, the progress is left as it is.
        val failed = viewmodel.loadState.value == LoadState.FAILED
        if (viewmodel.loadState.value != LoadState.LOADING) hostRef?.get()?.setProgressVisible(false)
        binding.mapContainer.visibility = if (failed) View.GONE else View.VISIBLE
        noContentView?.visibility = if (failed) View.VISIBLE else View.GONE
    }

    /**
     * The view model alone decides whether the back press was consumed.
     */
    fun onBackPressed(): Boolean = viewmodel.onBackPressed()

    companion object {
        const val TAG = "ConfirmLocationFragment"
        private const val KEY_INIT_MODEL = "init_model"

        // This is the only place the InitModel is put into the arguments, and onViewCreated
        // requires it.
        fun newInstance(initModel: InitModel) = ConfirmLocationFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_INIT_MODEL, initModel) }
        }
    }
}
