package com.library.zomato.ordering.zomatoAwards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.m2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.library.zomato.ordering.zomatoAwards.data.NavigationData

/**
 * The restaurant awards page: its list of award sections under a header; the toolbar over them turns
 * from clear to coloured once the header has scrolled under it.
 */
class ZomatoAwardsFragment : Fragment() {
    var recyclerView: RecyclerView? = null
    var scrollAnchor: View? = null
    var toolbarContainer: AppBarLayout? = null
    var backButton: TextView? = null
    var secondaryButton: TextView? = null
    var toolbarTitle: TextView? = null
    var headerTitle: TextView? = null
    var headerContainer: View? = null
    /** The sheet the page opens as, the dimmed page behind it, its entry slide and its bottom buttons. */
    var bottomSheetContainer: View? = null
    var dimBackgroundView: View? = null
    var entryAnimator: android.animation.Animator? = null
    var bottomButtonContainer: View? = null
    /** Whether the sheet's entry is still to be played. */
    var isAnimationPending = true
    var initModel: ZomatoAwardsInitModel? = null
    private val viewModel = ZomatoAwardsViewModel { initModel }

    fun getViewModel() = viewModel
    var headerSnippet: com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType12? = null
    val expandedIconColor: Int get() = ResourceUtils.getColor(R.color.sushi_white)
    val collapsedIconColor: Int get() = ResourceUtils.getColor(R.color.sushi_black)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zomato_awards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.awards_recycler_view)
        scrollAnchor = view.findViewById(R.id.awards_scroll_anchor)
        toolbarContainer = view.findViewById(R.id.awards_toolbar_container)
        backButton = view.findViewById(R.id.awards_back_button)
        secondaryButton = view.findViewById(R.id.awards_secondary_button)
        toolbarTitle = view.findViewById(R.id.awards_toolbar_title)
        headerTitle = view.findViewById(R.id.awards_header_title)
        bottomSheetContainer = view.findViewById(R.id.awards_scroll_view)
        dimBackgroundView = view.findViewById(R.id.awards_dim_background)
        bottomButtonContainer = view.findViewById(R.id.awards_bottom_buttons)
        backButton?.setOnClickListener { activity?.finish() }
        val navigationData = arguments?.getSerializable(ARG_NAVIGATION_DATA) as NavigationData?
        view.findViewById<NestedScrollView>(R.id.awards_scroll_view).setOnScrollChangeListener(m2(1, this, navigationData))
    }

    /** The awards sections last loaded. */
    var awardItems: List<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>? = null

    companion object {
        fun handleAwardsResource(fragment: ZomatoAwardsFragment,
            resource: com.zomato.commons.network.Resource<List<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>>?) {
            if (resource?.status == com.zomato.commons.network.Resource.Status.SUCCESS) fragment.awardItems = resource.data
        }

        const val ARG_NAVIGATION_DATA = "navigation_data"
    }
}
