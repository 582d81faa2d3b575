package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.crystal.util.TooltipHelper
import android.view.LayoutInflater
import android.view.View
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.goout.BrandingPagedAdapter
import com.zomato.android.zcommons.recyclerview.BetterAdapter
import com.zomato.ui.android.footer.viewmodel.FooterVM
import com.zomato.zdatakit.utils.Utils
import com.application.zomato.bookmarks.views.snippets.viewholders.MultiActionClickListener
import com.application.zomato.tabbed.home.HomeViewModel
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

/**
 * One page of the home shell's tabs pager, with the header's curtain banner above it.
 */
class TabsFragment : Fragment(), FooterVM.FooterClickListener {

    var isBannerPaused = false
        private set
    /** The banner was playing when the page paused, so it plays on when the page resumes. */
    private var resumeBannerOnResume = false
    var isCurtainHidden = false
        private set
    var searchHeaderData: SearchHeaderData? = null
        private set
    var headerContainer: FrameLayout? = null
        private set
    var lottieTask: LottieTask<LottieComposition>? = null
        private set
    /** The page's location bar, with its action icons, when the page has one. */
    var locationSnippet: LocationSnippet? = null
    var pagerAdapter: PagerAdapter? = null
    /** The page's search bar, when the page has one. */
    var searchBar: VSearchBar? = null
    val handler = Handler(Looper.getMainLooper())
    /** How long the search bar waits before its hints rotate. */
    val flipperDelay = 2000L

    /** Told when the location pill's tooltip closes. */
    class TooltipListener(val fragment: TabsFragment) : TooltipHelper.TooltipCallback

    /** The pages under the tabs' header. */
    class PagerAdapter(private val fragments: List<Fragment>) {
        fun getFragmentAt(position: Int): Fragment? = fragments.getOrNull(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tabs, container, false).apply {
            findViewById<TextView>(R.id.tab_title)?.text = arguments?.getString(ARG_TITLE)
            headerContainer = findViewById(R.id.header_container)
            findViewById<RecyclerView>(R.id.branding_list)?.let { list ->
                list.layoutManager = LinearLayoutManager(context)
                list.adapter = BrandingPagedAdapter<BetterAdapter.AdapterItem>(this@TabsFragment).apply { addPage(listOf(BrandingFooterItem)) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java).searchHeaderData
            .observe(viewLifecycleOwner) { setSearchHeaderData(it) }
    }

    override fun onPause() {
        super.onPause()
        resumeBannerOnResume = (headerContainer?.getChildAt(0) as? LottieAnimationView)?.isAnimating == true
        pauseBannerAnimation()
    }

    override fun onResume() {
        super.onResume()
        isBannerPaused = false
        if (resumeBannerOnResume) (headerContainer?.getChildAt(0) as? LottieAnimationView)?.resumeAnimation()
    }

    fun pauseBannerAnimation() {
        isBannerPaused = true
        (headerContainer?.getChildAt(0) as? LottieAnimationView)?.pauseAnimation()
    }

    /**
     * Shows the curtain banner of the header: an animation is fetched and played, an image is
     * loaded; once loaded the header grows to the banner's height. A tap runs the banner's action.
     */
    fun setSearchHeaderData(data: SearchHeaderData?) {
        searchHeaderData = data
        val container = headerContainer ?: return
        container.removeAllViews()
        container.visibility = View.VISIBLE
        container.translationY = 0f
        isCurtainHidden = false
        val banner = data?.curtainData?.banner ?: run {
            container.setOnClickListener(null)
            container.visibility = View.GONE
            return
        }
        container.setOnClickListener(MultiActionClickListener(3, banner, this))
        val onError: (Throwable?) -> Unit = { container.removeAllViews() }
        when (val media = banner.mediaData) {
            is AnimationData -> {
                val view = ZLottieAnimationView(requireContext())
                container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
                view.addAnimatorListener(BannerAnimatorListener(this, media))
                val task = LottieCompositionFactory.fromUrl(requireContext(), media.url)
                lottieTask = task
                val resultListener = LottieResultListener(this, onError)
                task.addListener(
                    LottieCompositionListener(
                        Ref.BooleanRef(), onError, Ref.BooleanRef(),
                        { v: View?, ratio: Float? -> if (v != null) animateHeaderHeight(v, ratio) },
                        view, media, this, resultListener
                    )
                )
                task.addFailureListener(resultListener)
            }
            is ImageData -> {
                val view = ZImageView(requireContext())
                container.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
                val ratio = Ref.FloatRef().apply { element = media.aspectRatio?.let { 1 / it } ?: 0f }
                ZImageLoader.loadImage(view, media.url,
                    ImageLoadCallback(onError, { v: View, r: Float -> animateHeaderHeight(v, r) }, view, ratio))
            }
        }
    }

    /** Grows the banner view from 0 to its width times heightRatio, the header container along with it. */
    private fun animateHeaderHeight(view: View, heightRatio: Float?) {
        val container = headerContainer ?: return
        val width = container.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val height = (width * (heightRatio ?: 0f)).toInt()
        val offset = container.paddingTop + container.paddingBottom
        container.layoutParams?.height = offset
        ValueAnimator.ofInt(0, height).apply {
            duration = HEIGHT_ANIMATION_MS
            addUpdateListener(HeightAnimatorUpdateListener(height + offset, offset, view, this@TabsFragment))
        }.start()
    }

    /** Slides the curtain up out of sight. */
    fun hideCurtain() {
        val container = headerContainer ?: return
        container.animate().translationY(-container.height.toFloat()).setDuration(HEIGHT_ANIMATION_MS)
            .setListener(TabsHideAnimatorListener(this))
    }

    /** Runs the banner's action and pulls the curtain away. */
    fun handleBannerClickAction(actionItemData: ActionItemData) {
        handleActionItemData(actionItemData)
        hideCurtain()
    }

    fun onCurtainHidden() {
        isCurtainHidden = true
        headerContainer?.visibility = View.GONE
    }

    fun handleActionItemData(actionItemData: ActionItemData) {
        activity?.let {
            CrystalActionUtils.handleActionItem(actionItemData, it, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }

    /** A link of the branding footer opens the app's page of that name. */
    override fun onFooterActionClicked(clickActionId: String?) {
        val id = clickActionId ?: return
        context?.let { Utils.openDeeplink(it, "zomato://$id", null) }
    }

    /** The branding footer at the end of the page. */
    private object BrandingFooterItem : BetterAdapter.AdapterItem {
        override fun getType() = 999
    }

    /** Without a location header the page shows no location bar. */
    fun onLocationHeaderMissing() {
        locationSnippet?.visibility = View.GONE
    }

    /** A tap on the page's header runs its action. */
    fun onHeaderClicked(action: ActionItemData?) {
        action?.let { handleActionItemData(it) }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val HEIGHT_ANIMATION_MS = 300L

        /** Keeps the location bar with its actions just below [anchor]. */
        @JvmStatic
        fun updateActionsSnippetPosition(anchor: View, fragment: TabsFragment) {
            fragment.locationSnippet?.translationY = anchor.bottom.toFloat()
        }

        fun newInstance(title: String) = TabsFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
