/*
 * Runs the home screen: a ViewPager whose tab bar is built from a string array, a floating video
 * that can collapse or go picture-in-picture, a location bar filled from location search, and a
 * side drawer. onCreate wires every piece to one activity-scoped HomeViewModel. Page changes flow
 * into that view model, and its LiveData flow back out to observers: selectedTab and tabsFontSize
 * restyle the tab titles, pipEvent drives pipObserver, and the url, refresh, click-action and
 * floating-view streams reach HomeFloatingViewObserver instances, each told apart by a kind
 * number. Trim-memory calls are passed on to a listener list, and the floating video's screen
 * bounds become the picture-in-picture source-rect hint.
 */
package com.application.zomato.tabbed.home

import android.app.PictureInPictureParams
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.BoundsChangeListener
import androidx.activity.compose.ComposeBackHandler
import androidx.activity.compose.CurrentOnResultCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.core.util.Consumer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.application.zomato.R
import com.application.zomato.appblocker.AppBlockerDialogController
import com.application.zomato.databinding.ActivityHomeBinding
import com.application.zomato.user.drawer.DrawerFragment
import com.google.android.gms.internal.measurement.p0
import com.library.zomato.jumbo2.Jumbo
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.notifications.permission.NotificationPermissionUtils
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.SnippetVideoConfig
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * The home shell: a tabs pager with its tab bar and the floating PiP video.
 */
class HomeActivity : AppCompatActivity(), PageSelectionListener, androidx.core.content.g_2, LocationCorrectionPromptFragment.ActionListener {

    /**
     * Assigned in onCreate. Reading it through getBinding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Scoped to this activity, so TabsFragment, which asks ViewModelProvider(requireActivity()),
     * gets this same instance.
     */
    private lateinit var homeViewModel: HomeViewModel
    var pagerAdapter: HomePagerAdapter? = null
    lateinit var pipObserver: HomePipLifecycleObserver
        private set
    var goldToggleData: ToggleData? = null
    var goldToggleHelper: GoldToggleHelper? = null

    /** Back collapses the floating video; the observer enables it only while the video shows. */
    val pipBackHandler = ComposeBackHandler(false, ParcelableSnapshotMutableState({
        // pipObserver is read only when back is dispatched. The handler starts disabled, and
        // onCreate registers it after pipObserver is set.
        pipObserver.collapsePip(HomePipLifecycleObserver.PIPCollapseStatus.HIDDEN)
    }))
    /**
     * The last rect passed to setPictureInPictureParams. It stays null until the floating video
     * first reports a visible rect.
     */
    var pipSourceRectHint: Rect? = null
        private set
    /**
     * Copy-on-write, so a listener may add or remove listeners while onTrimMemory iterates; that
     * iteration walks the list as it was when it began.
     */
    private val trimMemoryListeners = CopyOnWriteArrayList<Consumer<Int>>()
    /**
     * Registering for a result has to happen before the activity starts, so it runs at
     * construction. The callback it registers reads onLocationResult through this state.
     */
    private val locationResult = ParcelableSnapshotMutableState<(ActivityResult) -> Unit>(::onLocationResult)
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CurrentOnResultCallback(locationResult))

    fun getBinding(): ActivityHomeBinding = binding

    fun getHomeViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        // The array's order fixes the page order. A title equal to HomePagerAdapter.DINING_TAB
        // gets the dining page.
        val titles = resources.getStringArray(R.array.home_tabs)
        pagerAdapter = HomePagerAdapter(supportFragmentManager, titles)
        binding.viewPager.adapter = pagerAdapter
        // Each title becomes a TextView with width 0 and weight 1, so N tabs split the bar evenly.
        // A tap sets the pager's item, and the page listener below then reports the change.
        titles.forEachIndexed { index, title ->
            binding.tabsContainer.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.tab_background)
                setTextColor(getColorStateList(R.color.tab_text))
                setOnClickListener { binding.viewPager.currentItem = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        // Swipes and tab taps both reach onPageSelected, which sends the index and title to the
        // view model.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = this@HomeActivity.onPageSelected(position)
        })
        homeViewModel.selectedTab.observe(this, HomeLiveDataObserver({ position: Any? ->
            for (i in 0 until binding.tabsContainer.childCount) {
                // Only the child whose index equals the emitted position is marked selected. A
                // value that is not that Int matches no child, so no tab shows as selected.
                binding.tabsContainer.getChildAt(i).isSelected = i == position
            }
            // Fonts depend on the selected state, so they are restyled after it changes.
            showTabFonts()
        }, 1))
        // New font data restyles the current titles without changing which tab is selected.
        homeViewModel.tabsFontSize.observe(this) { showTabFonts() }
        // Adding a listener does not fire it for the starting item, so the first page is reported
        // here once.
        onPageSelected(binding.viewPager.currentItem)

        supportFragmentManager.addOnBackStackChangedListener(HomeBackStackListener(this))

        pipObserver = HomePipLifecycleObserver(this)
        // pipObserver receives lifecycle events here and trim-memory calls through the overridden
        // addOnTrimMemoryListener below.
        lifecycle.addObserver(pipObserver)
        addOnTrimMemoryListener(pipObserver)
        onBackPressedDispatcher.addCallback(this, pipBackHandler)
        // Runs until lifecycleScope is cancelled on destroy; awaitClose in the flow then removes
        // its view listeners.
        lifecycleScope.launch { trackPipAnimationHintView(binding.floatingVideo) }
        // A first view model with expandOnTap 1 serves until pipVideoData emits. Each emission
        // replaces it and rebuilds the touch listener, so the listener always drives the current
        // view model.
        val videoViewModel = NonContainerVideoAllControlsType1VM(VideoData(SnippetVideoConfig(expandOnTap = 1)))
        binding.floatingVideo.viewModelInteraction = videoViewModel
        binding.floatingVideo.setOnTouchListener(HomeTouchListener(pipObserver, 0, binding.floatingVideo, videoViewModel))
        homeViewModel.pipVideoData.observe(this) { data ->
            val viewModel = NonContainerVideoAllControlsType1VM(data)
            binding.floatingVideo.viewModelInteraction = viewModel
            binding.floatingVideo.setOnTouchListener(HomeTouchListener(pipObserver, 0, binding.floatingVideo, viewModel))
        }
        // PiP events go straight to pipObserver, wrapped as kind 0.
        homeViewModel.pipEvent.observe(this, HomeLiveDataObserver(pipObserver, 0))

        // A deep link handed on by the launcher, or carried through login, opens its screen over the
        // home; the app-blocker link shows its blocking page.
        if (savedInstanceState == null) (intent.data ?: intent.getStringExtra(DEEPLINK_EXTRA)?.let(Uri::parse))?.let {
            // This runs only on a fresh start, so recreation does not reopen the link, and
            // intent.data is preferred over the string extra. An app_blocker link reads url and
            // cancelable (false if absent). Any other link is sent as ACTION_VIEW, limited to this
            // app's package.
            if (it.host == APP_BLOCKER_HOST) showAppBlocker(it.getQueryParameter("url"), it.getBooleanQueryParameter("cancelable", false))
            else startActivity(Intent(Intent.ACTION_VIEW, it).setPackage(packageName))
        }

        // After login the home asks for notifications when the login said so.
        if (savedInstanceState == null && intent.getBooleanExtra("should_show_notification_permission_screen", false)) {
            NotificationPermissionUtils.prompt(this)
        }

        binding.locationBar.setOnClickListener {
            val config = LocationSearchActivityStarterConfig(null, null, LocationSearchSource.HOME, null, false)
            // Launched with source HOME; the result comes back through locationLauncher to
            // onLocationResult.
            locationLauncher.launch(LocationSearchActivity.newIntent(this, config))
        }
        binding.menuButton.setOnClickListener { openDrawer() }

        // One observer class serves four streams, with its kind matching the stream: 0 url, 1
        // refresh, 2 click action, 3 floating-view data.
        homeViewModel.urlLiveData.observe(this, HomeFloatingViewObserver(this, 0))
        homeViewModel.refreshEvent.observe(this, HomeFloatingViewObserver(this, 1))
        homeViewModel.clickActionLiveData.observe(this, HomeFloatingViewObserver(this, 2))
        homeViewModel.floatingViewData.observe(this, HomeFloatingViewObserver(this, 3))
        // Loads only on a fresh start; after recreation the activity-scoped view model still holds
        // its data.
        if (savedInstanceState == null) homeViewModel.loadHome()
    }

    /** Each tab title takes the home data's font size for the selected or the other titles. */
    private fun showTabFonts() {
        // Returns while there is no font data yet.
        val fonts = homeViewModel.tabsFontSize.value as TabsFontSizeData? ?: return
        // Every child of tabsContainer is expected to be a TextView. A null font leaves that
        // title's size unchanged, and a size of 14 becomes 14sp.
        for (i in 0 until binding.tabsContainer.childCount) (binding.tabsContainer.getChildAt(i) as TextView).run {
            (if (isSelected) fonts.selectedTitleFont else fonts.unselectedTitleFont)?.let { textSize = it.size.toFloat() }
        }
    }

    fun getToggleStateLiveData(): MutableLiveData<Boolean> = homeViewModel.toggleState

    /** Shows the pages' data again, as after a change of the membership toggle. */
    fun onRefreshEvent() = homeViewModel.refresh()

    /** Opens the side drawer over the home; back closes it. */
    fun openDrawer() {
        // Each call adds another back-stack entry under DRAWER_TAG, and back pops the newest.
        supportFragmentManager.beginTransaction().replace(R.id.drawer_container, DrawerFragment())
            .addToBackStack(DRAWER_TAG).commit()
    }

    /** Blocks the app with the page at [url]; p0.k holds it while it is on screen. */
    fun showAppBlocker(url: String?, cancelable: Boolean) {
        // The controller is given only a weak reference to this activity.
        val controller = AppBlockerDialogController(cancelable, WeakReference(this), url)
        p0.k = controller
        controller.show()
    }

    /** The location bar shows the address or place picked in location search. */
    private fun onLocationResult(result: ActivityResult) {
        val data = result.data
        // A cancelled search, or one with no data, leaves the location bar as it was.
        if (result.resultCode != RESULT_OK || data == null) return
        val address = data.getSerializableExtra("extra_user_address") as? AddressResultModel
        // Three extras are tried in turn (extra_user_address, then extra_address_model, then
        // extra_zomato_location), and the first location found wins.
        val location = address?.zomatoLocation
            ?: (data.getSerializableExtra("extra_address_model") as? AddressResultModel)?.zomatoLocation
            ?: data.getSerializableExtra("extra_zomato_location") as? com.zomato.android.locationkit.data.ZomatoLocation
        // Null parts are skipped, so a name "Office" with a null address shows just "Office".
        location?.let { binding.locationBar.text = listOfNotNull(it.name, it.address).joinToString(", ") }
        location?.let { promptCorrection(it) }
    }

    /** A pick far from the device's GPS fix asks whether it is the right location. */
    private fun promptCorrection(location: com.zomato.android.locationkit.data.ZomatoLocation) {
        val manager = getSystemService(LOCATION_SERVICE) as android.location.LocationManager
        // Without a GPS fix, or when reading one throws SecurityException, no prompt is shown.
        val fix = (try { manager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER) } catch (e: SecurityException) { null }) ?: return
        val distance = FloatArray(1)
        // Writes the distance in metres into distance[0].
        android.location.Location.distanceBetween(fix.latitude, fix.longitude, location.latLng.latitude, location.latLng.longitude, distance)
        // Prompts only when the distance exceeds the threshold; being exactly on it does not
        // prompt.
        if (distance[0] <= LocationCorrectionPromptFragment.CORRECTION_DISTANCE_METRES) return
        // The subtitle gets kilometres, so 2500 m becomes 2.5. The first button carries
        // ACTION_CHANGE_LOCATION, which comes back through onCorrectionPromptAction.
        LocationCorrectionPromptFragment.newInstance(LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel(
            ButtonData(getString(R.string.correction_change_location), ActionItemData(ACTION_CHANGE_LOCATION)), ButtonData(getString(R.string.correction_continue)),
            getString(R.string.correction_title), getString(R.string.correction_subtitle, distance[0] / 1000),
            binding.locationBar.text.toString(), getString(R.string.correction_footer), location.latLng.latitude, location.latLng.longitude,
        )).show(supportFragmentManager, LocationCorrectionPromptFragment.TAG)
    }

    /** The correction prompt's "Change location" opens the location search again. */
    override fun onCorrectionPromptAction(action: ActionItemData) {
        // performClick reruns the location bar's listener, opening the search again; other action
        // types are ignored.
        if (action.actionType == ACTION_CHANGE_LOCATION) binding.locationBar.performClick()
    }

    /**
     * The floating video's place on screen is the source-rect hint for picture-in-picture while the home lives: after
     * each layout, and after each frame that moved it (its slide in, a drag).
     */
    private suspend fun trackPipAnimationHintView(view: View) {
        callbackFlow<Rect> {
            // Given the flow's producer scope, and added below as the view's layout-change
            // listener.
            val listener = BoundsChangeListener(this)
            // Sends a rect only when getGlobalVisibleRect returns true. It returns true so the
            // frame still draws, and trySend never suspends inside the callback.
            val moved = ViewTreeObserver.OnPreDrawListener { Rect().takeIf(view::getGlobalVisibleRect)?.let { trySend(it) }; true }
            view.addOnLayoutChangeListener(listener)
            view.viewTreeObserver.addOnPreDrawListener(moved)
            // Keeps the flow open until its collector is cancelled, then detaches both listeners.
            awaitClose {
                view.removeOnLayoutChangeListener(listener)
                view.viewTreeObserver.removeOnPreDrawListener(moved)
            }
        }.distinctUntilChanged().collect { hint ->
            pipSourceRectHint = hint
            // distinctUntilChanged drops rects equal to the previous one, so the params are
            // rebuilt only when the bounds change.
            setPictureInPictureParams(PictureInPictureParams.Builder().setSourceRectHint(hint).build())
        }
    }

    override fun addOnTrimMemoryListener(listener: Consumer<Int>) {
        trimMemoryListeners.add(listener)
    }

    override fun removeOnTrimMemoryListener(listener: Consumer<Int>) {
        trimMemoryListeners.remove(listener)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Each registered listener, pipObserver among them, receives the level.
        trimMemoryListeners.forEach { it.accept(level) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the floating video's player when the activity is destroyed.
        binding.floatingVideo.player.release()
    }

    companion object {
        private const val DRAWER_TAG = "drawer"
        private const val APP_BLOCKER_HOST = "app_blocker"
        private const val DEEPLINK_EXTRA = "calvizo_deeplink"
        private const val ACTION_CHANGE_LOCATION = "change_location"
    }

    /** The events tracked while the app was in front go to the tracking server when it leaves. */
    override fun onStop() {
        super.onStop()
        // Flushes on every stop, not only when the app leaves the foreground.
        Jumbo.flush()
    }

    override fun onPageSelected(position: Int) {
        // The title is null while pagerAdapter is null.
        homeViewModel.onTabSelected(position, pagerAdapter?.getPageTitle(position)?.toString())
    }
}
