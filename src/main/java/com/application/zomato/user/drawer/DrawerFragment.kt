/*
 * Binds the drawer layout to two view models: the activity-scoped HomeViewModel, which supplies
 * tab data, side-bar title and colour, and the actions' visibility, and the drawer's own
 * DrawerViewModel, which supplies the header, the right text, action events and messages. Each
 * header emission rebuilds the banner, the bottom container and the action rows. Action and
 * message events are unwrapped with consume, then resolved or shown as toasts. A banner dismissal
 * is stored in preferences against an id made once per process.
 */
package com.application.zomato.user.drawer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.r
import com.application.zomato.R
import com.application.zomato.faq.viewmodels.DispatchAdapter
import com.application.zomato.bookmarks.views.snippets.viewholders.MultiActionClickListener
import com.application.zomato.faq.views.MultiActionClickListener as BannerDismissClickListener
import com.application.zomato.tabbed.home.HomeViewModel
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.UUID

/**
 * The home's side drawer: the header of the home's tab data, its action items and the top banner;
 * the actions its view model emits are run here.
 */
class DrawerFragment : Fragment(), SensorEventListener {
    /** The drawer's background, tinted while the shake feature is on. */
    var backgroundView: View? = null
    /**
     * Set from outside this fragment; onDestroyView unregisters the fragment only when a manager
     * was set.
     */
    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null

    override fun onSensorChanged(event: SensorEvent?) {}

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Unregisters before super, so sensor callbacks stop once the view is torn down.
     */
    override fun onDestroyView() {
        sensorManager?.unregisterListener(this)
        super.onDestroyView()
    }

    /**
     * Stays null until onViewCreated runs.
     */
    var viewModel: DrawerViewModel? = null
        private set
    /**
     * Looked up without !!, so a missing banner view just leaves this null, and later visibility
     * changes skip it.
     */
    var bannerView: View? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The drawer view model is fetched first, so it exists before any observer below can fire.
        val viewModel = ViewModelProvider(this).get(DrawerViewModel::class.java)
        this.viewModel = viewModel
        bannerView = view.findViewById(R.id.drawer_banner)
        val bannerTitle = view.findViewById<TextView>(R.id.drawer_banner_title)!!
        val bannerClose = view.findViewById<View>(R.id.drawer_banner_close)!!
        val headerTitle = view.findViewById<TextView>(R.id.drawer_header_title)!!
        val actions = view.findViewById<LinearLayout>(R.id.drawer_actions)!!
        val bottomContainer = view.findViewById<TextView>(R.id.drawer_bottom_container)!!
        val sideBarFirst = view.findViewById<TextView>(R.id.drawer_side_bar_first)!!
        val sideBarSecond = view.findViewById<TextView>(R.id.drawer_side_bar_second)!!
        // Scoped to the activity, so this is the same instance the home fills; all observers here
        // use viewLifecycleOwner and stop when the view goes.
        val homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        homeViewModel.tabData.observe(viewLifecycleOwner) {
            viewModel.headerData.value = it
            sideBarFirst.text = it?.sideBarData?.items?.firstOrNull()?.title?.text
            // Visibility is taken from DispatchAdapter kind 4 as an Int only when the data is
            // non-null; null tab data leaves the last visibility in place.
            it?.let { data -> sideBarFirst.visibility = DispatchAdapter(4).apply(data) as Int }
        }
        // A null colour is ignored.
        homeViewModel.sideBarFirstIconColor.observe(viewLifecycleOwner) { color -> (color as Int?)?.let(sideBarFirst::setTextColor) }
        homeViewModel.sideBarSecondTitle.observe(viewLifecycleOwner) { sideBarSecond.text = it as String }
        sideBarSecond.setOnClickListener(r(this, 21))
        // The value is applied as a view visibility to the action rows' container.
        homeViewModel.headerImageVisibility.observe(viewLifecycleOwner) { actions.visibility = it as Int }
        viewModel.rightText.observe(viewLifecycleOwner) { headerTitle.text = it?.text }
        headerTitle.setOnClickListener { viewModel.postHeaderClickAction() }
        // Every emission rewrites the banner, the bottom text and the action rows; a missing
        // container gives empty text and a null click listener.
        viewModel.header.observe(viewLifecycleOwner) { header ->
            val topContainer = header?.topContainer
            bannerTitle.text = topContainer?.title?.text
            bannerTitle.setOnClickListener(topContainer?.let { MultiActionClickListener(7, this, it) })
            bannerClose.setOnClickListener(topContainer?.let { BannerDismissClickListener(3, it, this) })
            bottomContainer.text = header?.bottomContainer?.title?.text
            bottomContainer.setOnClickListener(header?.bottomContainer?.let { MultiActionClickListener(6, it, this) })
            // Example: after a dismissal stores this process's SESSION_ID, the next header
            // emission hides the banner; a new process makes a new UUID, so the banner shows
            // again.
            bannerView?.visibility =
                if (topContainer == null || isBannerDismissedThisSession()) View.GONE else View.VISIBLE
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            actions.removeAllViews()
            header?.image?.topRight?.forEach { item ->
                actions.addView(TextView(requireContext()).apply {
                    text = item.title?.text
                    // setPadding takes pixels, so each row gets 24 px above and below.
                    setPadding(0, PADDING, 0, PADDING)
                    setOnClickListener { viewModel.onActionItemClicked(item) }
                })
            }
        }
        // A null action is skipped; any other is resolved against the host activity.
        viewModel.actionItemData.observe(viewLifecycleOwner) { event ->
            event.consume { action ->
                action?.let { CrystalActionUtils.resolveActionItem(it, requireActivity(), FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
            }
        }
        // A null message shows no toast.
        viewModel.messageData.observe(viewLifecycleOwner) { event ->
            event.consume { message -> message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() } }
        }
    }

    /**
     * A missing key reads as null, which never equals the UUID string, so the banner counts as not
     * dismissed.
     */
    private fun isBannerDismissedThisSession() =
        BasePreferencesManager.getString(BANNER_DISMISS_SESSION_KEY, null) == SESSION_ID

    companion object {
        private const val PADDING = 24
        /**
         * updateBannerDismissCount takes its keys as parameters, so the banner stays hidden only
         * when a caller passes this same string as sessionIdKey.
         */
        private const val BANNER_DISMISS_SESSION_KEY = "sidemenu_banner_dismiss_session_id"

        /** Identifies this run of the app, so a banner dismissed in it stays hidden until the next. */
        private val SESSION_ID = UUID.randomUUID().toString()

        /** Remembers that the banner was dismissed in this session and counts the dismissals. */
        @JvmStatic
        fun updateBannerDismissCount(sessionIdKey: String, countKey: String) {
            // Writes the current process's id, which the check above compares against.
            BasePreferencesManager.putString(sessionIdKey, SESSION_ID)
            // Read, then written: the first dismissal stores 1 (0 + 1), the second stores 2.
            BasePreferencesManager.putInt(countKey, BasePreferencesManager.getInt(countKey, 0) + 1)
        }
    }
}
