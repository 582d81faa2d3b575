/*
 * Hosts location search as two stacked panels. The search list sits in a bottom panel over a
 * dimmed background, confirm-location sits in a full-screen container above it, and a popup
 * container sits above both. Every screen change and result travels as LiveData from the
 * activity-scoped LocationSearchViewModel to observers registered in onCreate. onBackPressed
 * closes the layers from the top down. Results from the address form and the address book come
 * back through onActivityResult and are fed into the same view model events.
 */
package com.zomato.library.locations.search.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.util.e_2
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.library.locations.databinding.ActivityLocationSearchBinding
import com.zomato.library.locations.search.model.AddAddressResult

/**
 * Location search: the search list in a bottom panel over a dimmed background, and confirm-location
 * full screen over it. Hands the picked address or location back to the caller.
 */
open class LocationSearchActivity : AppCompatActivity(), ConfirmLocationFragment.Host {

    /** What pressed back: a tap on the background, or the system back. */
    enum class BackPressSource { Background, System }

    /**
     * Set in onCreate before anything else runs. runAction and every container method read it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLocationSearchBinding
    lateinit var model: LocationSearchViewModel
    /**
     * When set, the next back press removes confirm-location without first offering the back to
     * the fragment. onBackPressed clears it, so it applies to one press only.
     */
    var forceBackPress = false
    var backPressSource = BackPressSource.System

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        model = ViewModelProvider(this).get(LocationSearchViewModel::class.java)
        // A missing extra, or one of another type, falls back to a HOME-sourced config with null
        // fields and false. The view model's initData is lateinit, so the view model methods that
        // read it depend on this line having run.
        model.initData = intent.getSerializableExtra(EXTRA_CONFIG) as? LocationSearchActivityStarterConfig
            ?: LocationSearchActivityStarterConfig(null, null, LocationSearchSource.HOME, null, false)

        binding.background.setOnClickListener(BackgroundClickListener(this))
        // Posted to the root, so it runs after the current frame rather than before the first
        // layout.
        binding.root.post(ViewUpdateRunnable(binding.bottomContainer, 1))
        // Observers are registered before searchStarter is set on the last line. After a
        // recreation the view model keeps its value, and LiveData hands that value to these new
        // observers.
        model.searchStarter.observe(this, LocationSearchObserver2(this, 1))
        model.finishEvent.observe(this, LocationSearchObserver2(this, 0))
        // Only the AddressResultModel half of the pair is passed on; the ResultType half is
        // dropped here.
        model.selectedAddressResult.observe(this) { AddressResultObserver(this, 0).onChanged(it?.first) }
        model.getSelectedLocationEvent().observe(this, LocationSearchObserver(this, 0))
        // Forwards each location the search repository selects into selectedLocationEvent, which
        // is observed two lines up. Observing with this activity's lifecycle keeps the forwarding
        // tied to this screen.
        model.searchRepository.selectedLocationLD.observe(this) { model.getSelectedLocationEvent().value = it.zomatoLocation }
        model.getCloseEvent().observe(this, AddressResultObserver(this, 1))
        model.getConfirmLocationEvent().observe(this, AddAddressObserver(this, 1))
        model.addAddressResultEvent.observe(this, AddAddressObserver(this, 0))
        model.getAddressFormEvent().observe(this, AddressFormObserver(this, 0))
        // Only OPEN_ADDRESS_BOOK is handled here. Its result returns through onActivityResult
        // under REQUEST_ADDRESS_BOOK.
        model.event.observe(this) { if (it == LocationSearchViewModel.Event.OPEN_ADDRESS_BOOK) startActivityForResult(Intent(this, UserAddressesActivity::class.java), REQUEST_ADDRESS_BOOK) }
        // Runs only on first creation, so a rotation does not restart the search.
        if (savedInstanceState == null) model.searchStarter.value = model.initData
    }

    /** Parks the full-screen container off screen, ready to slide in. */
    fun prepareConfirmLocation() {
        ViewUpdateRunnable(binding.fullScreenContainer, 0).run()
    }

    fun showConfirmLocation(initModel: ConfirmLocationFragment.InitModel) {
        // The progress indicator is shown before the fragment is committed. setProgressVisible is
        // part of the Host contract, so the fragment can hide it.
        setProgressVisible(true)
        binding.fullScreenContainer.apply {
            visibility = View.VISIBLE
            alpha = 1f
            // Resets alpha and translation that an earlier fade or back-press slide may have left
            // on this container.
            translationX = 0f
        }
        // replace drops any earlier confirm-location in the container. commitNow makes the
        // fragment findable by TAG as soon as this returns, which onBackPressed and mapFragment
        // rely on.
        supportFragmentManager.beginTransaction()
            .replace(binding.fullScreenContainer.id, ConfirmLocationFragment.newInstance(initModel), ConfirmLocationFragment.TAG)
            .commitNow()
    }

    /** A full-screen container fills the screen; otherwise it wraps its content at the bottom. */
    fun applyContainerFullScreen(container: FrameLayout, fullScreen: Boolean) {
        // Assigning layoutParams back through the setter makes the view request a new layout.
        // Changing height in place would not apply by itself.
        container.layoutParams = container.layoutParams.apply {
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /** Whether the change-location search is open over the address containers (back closes it first). */
    var isSearchActive = false
        /**
         * Only toggleSearchState writes it.
         */
        private set

    fun toggleSearchState(active: Boolean) {
        isSearchActive = active
    }

    /** Slides [show] in from the side over [hide], which fades out and goes; [show] takes the config's height. */
    fun animateContainerSwitch(show: FrameLayout, hide: FrameLayout, config: LocationSearchActivityStarterConfig) {
        applyContainerFullScreen(show, config.isLocationFullScreen)
        show.visibility = View.VISIBLE
        // Starts one root width to the right; for a 1080 px root it slides from 1080 to 0. Before
        // the root is laid out its width is 0, so the panel simply appears.
        show.translationX = binding.root.width.toFloat()
        show.animate().translationX(0f).start()
        // Alpha is reset to 1 only after the view is GONE, so the next time it is shown it is
        // opaque.
        hide.animate().alpha(0f).withEndAction { hide.visibility = View.GONE; hide.alpha = 1f }.start()
    }

    /** Full screen hides the dimmed background. */
    fun applyFullScreen(fullScreen: Boolean) {
        binding.background.visibility = if (fullScreen) View.GONE else View.VISIBLE
    }

    /**
     * Null when confirm-location is not added, when its map child is not added yet, or when the
     * child is not a LocationMapFragment.
     */
    private fun mapFragment() = supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG)
        ?.childFragmentManager?.findFragmentByTag(LocationMapFragment.TAG) as? LocationMapFragment

    /** Search from confirm-location: confirm-location closes and the change-location search opens with the config. */
    override fun openLocationSearch(config: LocationSearchActivityStarterConfig?) {
        // Fires the close event observed in onCreate. With a null config, nothing else happens.
        model.getCloseEvent().value = null
        // Posted, so the new search starts after the current frame's work, including the close.
        config?.let { binding.root.post(e_2(28, this, it)) }
    }

    /**
     * getSearchView, setMapFooter and onTextDataReceived all reach the map through mapFragment(),
     * so each does nothing while no map is present.
     */
    override fun getSearchView(): ConfirmLocationFragment.SearchView? = mapFragment()

    override fun getSearchCallback(): LocationSearchViewModel = model

    override fun setMapFooter(footer: LocationMapFooter?) {
        mapFragment()?.setFooter(footer)
    }

    /**
     * The parameter model shadows the view model property, so inside this method model means the
     * prompt's init model.
     */
    override fun showLocationPrompt(model: UpdateLocationPromptFragment.LocationPromptInitModel) {
        binding.popupContainer.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(binding.popupContainer.id, UpdateLocationPromptFragment.newInstance(model), UpdateLocationPromptFragment.TAG)
            .commitNow()
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onTextDataReceived(textData: TextData) {
        mapFragment()?.setTitle(textData)
    }

    /** Closes the screen when a picked result was handled elsewhere. */
    fun handleEvent(finish: Boolean) {
        if (finish) finish()
    }

    /** Closes the topmost open panel; with none open, closes the screen. */
    override fun onBackPressed() {
        // The force flag is read and cleared, and backPressSource is reset, before anything else.
        // Both one-shot values therefore last for a single press.
        val force = forceBackPress
        forceBackPress = false
        backPressSource = BackPressSource.System
        val confirmLocation = supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as? ConfirmLocationFragment
        // Only the topmost layer closes per press. With the popup and confirm-location both
        // visible, the first press hides the popup and the second handles confirm-location.
        when {
            binding.popupContainer.visibility == View.VISIBLE -> binding.popupContainer.visibility = View.GONE
            binding.fullScreenContainer.visibility == View.VISIBLE -> {
                // Unless forced, confirm-location may consume the back press and stay open.
                if (!force && confirmLocation?.onBackPressed() == true) return
                confirmLocation?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
                // Slides the container's X to its own width, moving it off the right edge.
                // showConfirmLocation later resets translationX to 0.
                ObjectAnimator.ofFloat(binding.fullScreenContainer, View.X, binding.fullScreenContainer.width.toFloat()).apply {
                    addListener(HideOnAnimationEndListener(binding.fullScreenContainer))
                    start()
                }
            }
            isSearchActive -> {
                binding.changeLocationContainer.visibility = View.GONE
                toggleSearchState(false)
            }
            // Hiding the bottom panel keeps the activity open. The next press, with nothing
            // visible and no active search, finishes it through super.
            binding.bottomContainer.visibility == View.VISIBLE -> binding.bottomContainer.visibility = View.GONE
            else -> super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful address form posts an "added" result even when the extra is missing, in
        // which case the result model is null.
        if (requestCode == REQUEST_ADDRESS_FORM && resultCode == Activity.RESULT_OK) {
            val result = data?.getSerializableExtra("extra_user_address") as? AddressResultModel
            model.addAddressResultEvent.value = AddAddressResult("added", result)
        }
        // An address proceeded with in the address book goes back as a picked saved address does.
        if (requestCode == REQUEST_ADDRESS_BOOK && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("extra_user_address") as? AddressResultModel)?.let { model.onAddressSelected(it) }
        }
    }

    companion object {
        const val EXTRA_CONFIG = "extra_location_search_config"
        /**
         * The two request codes must differ, because onActivityResult tells the launched screens
         * apart only by them.
         */
        const val REQUEST_ADDRESS_FORM = 12312
        const val REQUEST_ADDRESS_BOOK = 12313

        fun newIntent(context: Context, config: LocationSearchActivityStarterConfig): Intent =
            Intent(context, LocationSearchActivity::class.java).putExtra(EXTRA_CONFIG, config)

        /** Runs the action after the views in the activity's current frame are laid out. */
        fun runAction(activity: LocationSearchActivity, action: Runnable) {
            // Runs on the main thread after work already queued on the root's message queue.
            activity.binding.root.post(action)
        }

        /** The picked location becomes the app's location. */
        fun onLocationSelected(location: ZomatoLocation) {
            // Writes the process-wide LocationKitManager selection, so every reader of
            // selectedLocation sees the new location.
            LocationKitManager.getInstance().locationData.selectedLocation = location
        }
    }
}
