package com.application.zomato.tabbed.home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.SnippetVideoConfig
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData
import java.lang.ref.WeakReference

/**
 * The home shell: a tabs pager with its tab bar and the floating PiP video.
 */
class HomeActivity : AppCompatActivity(), PageSelectionListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var homeViewModel: HomeViewModel
    var pagerAdapter: HomePagerAdapter? = null
    lateinit var pipObserver: HomePipLifecycleObserver
        private set
    var goldToggleData: ToggleData? = null
    var goldToggleHelper: GoldToggleHelper? = null

    fun getBinding(): ActivityHomeBinding = binding

    fun getHomeViewModel(): HomeViewModel = homeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        val titles = resources.getStringArray(R.array.home_tabs)
        pagerAdapter = HomePagerAdapter(supportFragmentManager, titles)
        binding.viewPager.adapter = pagerAdapter
        titles.forEachIndexed { index, title ->
            binding.tabsContainer.addView(TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.tab_background)
                setTextColor(getColorStateList(R.color.tab_text))
                setOnClickListener { binding.viewPager.currentItem = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = this@HomeActivity.onPageSelected(position)
        })
        homeViewModel.selectedTab.observe(this, HomeLiveDataObserver({ position: Any? ->
            for (i in 0 until binding.tabsContainer.childCount) {
                binding.tabsContainer.getChildAt(i).isSelected = i == position
            }
        }, 1))
        onPageSelected(binding.viewPager.currentItem)

        supportFragmentManager.addOnBackStackChangedListener(HomeBackStackListener(this))

        pipObserver = HomePipLifecycleObserver(this)
        lifecycle.addObserver(pipObserver)
        val videoViewModel = NonContainerVideoAllControlsType1VM(VideoData(SnippetVideoConfig(expandOnTap = 1)))
        binding.floatingVideo.viewModelInteraction = videoViewModel
        binding.floatingVideo.setOnTouchListener(HomeTouchListener(pipObserver, 0, binding.floatingVideo, videoViewModel))
        homeViewModel.pipEvent.observe(this, HomeLiveDataObserver(pipObserver, 0))

        // A deep link handed on by the launcher opens its screen over the home; the app-blocker
        // link shows its blocking page.
        if (savedInstanceState == null) intent.data?.let {
            if (it.host == APP_BLOCKER_HOST) showAppBlocker(it.getQueryParameter("url"), it.getBooleanQueryParameter("cancelable", false))
            else startActivity(Intent(Intent.ACTION_VIEW, it).setPackage(packageName))
        }

        binding.locationBar.setOnClickListener {
            val config = LocationSearchActivityStarterConfig(null, null, LocationSearchSource.HOME, null, false)
            startActivityForResult(LocationSearchActivity.newIntent(this, config), REQUEST_LOCATION)
        }
        binding.menuButton.setOnClickListener { openDrawer() }

        homeViewModel.urlLiveData.observe(this, HomeFloatingViewObserver(this, 0))
        homeViewModel.refreshEvent.observe(this, HomeFloatingViewObserver(this, 1))
        homeViewModel.clickActionLiveData.observe(this, HomeFloatingViewObserver(this, 2))
        homeViewModel.floatingViewData.observe(this, HomeFloatingViewObserver(this, 3))
    }

    fun getToggleStateLiveData(): MutableLiveData<Boolean> = homeViewModel.toggleState

    /** Shows the pages' data again, as after a change of the membership toggle. */
    fun onRefreshEvent() = homeViewModel.refresh()

    /** Opens the side drawer over the home; back closes it. */
    fun openDrawer() {
        supportFragmentManager.beginTransaction().replace(R.id.drawer_container, DrawerFragment())
            .addToBackStack(DRAWER_TAG).commit()
    }

    /** Blocks the app with the page at [url]; p0.k holds it while it is on screen. */
    fun showAppBlocker(url: String?, cancelable: Boolean) {
        val controller = AppBlockerDialogController(cancelable, WeakReference(this), url)
        p0.k = controller
        controller.show()
    }

    /** The location bar shows the address or place picked in location search. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_LOCATION || resultCode != RESULT_OK || data == null) return
        val address = data.getSerializableExtra("extra_user_address") as? AddressResultModel
        val location = address?.zomatoLocation
            ?: (data.getSerializableExtra("extra_address_model") as? AddressResultModel)?.zomatoLocation
        location?.let { binding.locationBar.text = listOfNotNull(it.name, it.address).joinToString(", ") }
    }

    companion object {
        const val REQUEST_LOCATION = 4101
        private const val DRAWER_TAG = "drawer"
        private const val APP_BLOCKER_HOST = "app_blocker"
    }

    /** The events tracked while the app was in front go to the tracking server when it leaves. */
    override fun onStop() {
        super.onStop()
        Jumbo.flush()
    }

    override fun onPageSelected(position: Int) {
        homeViewModel.onTabSelected(position, pagerAdapter?.getPageTitle(position)?.toString())
    }
}
