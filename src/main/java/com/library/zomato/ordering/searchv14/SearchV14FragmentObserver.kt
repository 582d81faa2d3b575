/*
 * Renders several observed streams onto a SearchV14Fragment through one Observer, picking the
 * branch from the type code given at construction. Type 1 draws the billboard header from a
 * BillboardState: image, Lottie animation or video, texts, overlay, animated button, a horizontal
 * header list, a counter and the header colour. Type 2 swaps in a header snippet, type 3 paints
 * the page background, and any other code applies auto-suggestion header state. Each branch casts
 * the untyped value to the class it expects, so an observer registered with the wrong code fails
 * on its first non-null emission. The observer keeps no state of its own: every result is written
 * into the fragment's views and fields, so each emission has to undo whatever an earlier one
 * turned on.
 */
package com.library.zomato.ordering.searchv14

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.application.zomato.R
import com.application.zomato.red.planpage.view.ClickListenerAction
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import com.library.zomato.ordering.searchv14.source.curators.SearchSnippetCurator
import com.library.zomato.ordering.searchv14.viewmodels.SearchViewModel
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingHelper
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ImpressionTrackingDecoration
import com.zomato.ui.lib.organisms.snippets.helper.ScrollTrackingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.ActivityUtils2
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routes each emission by type to a fragment-rendering branch. One instance serves one stream, and
 * all output goes to the fragment.
 */
class SearchV14FragmentObserver(
    val fragment: SearchV14Fragment,
    val type: Int,
) : Observer<Any?> {
    /**
     * Dispatches on the fixed type code rather than on the value's class, so the cast inside each
     * branch is what checks the value.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Void has no instances, so this cast accepts only null. The stream works as a
                // bare signal, and only the presence of the host activity matters here.
                value as Void?
                fragment.activity?.let { activity ->
                    kotlin.reflect.p.n?.navigate(activity, "")
                }
            }

            1 -> {
                // A null state leaves billboardInfo null, which skips rendering and falls through
                // to the cleanup block below.
                val state = value as SearchViewModel.BillboardState?

                // region billboard rendering
                var billboardResult: Unit? = null
                // billboardResult is set to Unit only at the end of a full render, so the cleanup
                // block runs when the state is null, billboardInfo is null, or the billboard
                // counts as empty.
                val billboardInfo = state?.billboardInfo
                if (billboardInfo != null) {
                    // A billboard without image, media and animation is treated as absent
                    val isBillboardEmpty = billboardInfo.image?.url.isNullOrEmpty() &&
                        billboardInfo.media == null &&
                        billboardInfo.image?.animationData?.url.isNullOrEmpty()
                    // Example: an empty image URL, null media and an empty animation URL give info
                    // = null, so the view is cleared instead of showing an empty frame.
                    val info = if (!isBillboardEmpty) billboardInfo else null
                    if (info != null) {
                        fragment.billboardPlaceholderView?.visibility = View.GONE
                        fragment.billboardContainer?.background = null
                        // The aspect ratio comes from the image first, then from a network video,
                        // then falls back to 1.5. With a 1080 px screen width and the 1.5 default,
                        // the height is 1080 / 1.5 = 720 px.
                        val billboardAspectRatio = info.image?.aspectRatio
                            ?: (info.media?.mediaData as? NetworkVideoData)?.aspectRatio
                            ?: 1.5f
                        val billboardHeight =
                            (ViewUtils.getScreenWidth() / billboardAspectRatio).toInt()
                        // Starts a fade-in before the visibility changes below, so they animate
                        // within this frame.
                        fragment.billboardContainer?.let { container ->
                            TransitionManager.beginDelayedTransition(
                                container,
                                Fade(Fade.IN)
                            )
                        }
                        // When clickAction is null the listener is cleared, so a tap no longer
                        // runs a click action kept from an earlier billboard.
                        info.clickAction?.let { ca ->
                            fragment.billboardContainer?.setOnClickListener(BillboardClickListener(fragment, ca))
                        } ?: fragment.billboardContainer?.setOnClickListener(null)
                        // Image and Lottie heights are set before the views become visible, so the
                        // first layout already uses the derived height.
                        fragment.billboardImageView?.layoutParams?.height = billboardHeight
                        fragment.billboardLottieView?.layoutParams?.height = billboardHeight
                        fragment.billboardLayout?.visibility = View.VISIBLE
                        fragment.headerBackgroundView?.visibility = View.VISIBLE

                        // A network video takes priority over both the animation and the static
                        // image.
                        val videoData = info.media?.mediaData as? NetworkVideoData
                        if (videoData != null) {
                            fragment.billboardImageView?.visibility = View.GONE
                            // The stub is inflated only while no video view is cached. Later
                            // emissions reuse the same view rather than inflating again.
                            if (fragment.billboardVideoView == null) {
                                (fragment.billboardVideoStub?.inflate() as? MediaSnippetType1VideoView)?.let {
                                    fragment.billboardVideoView = it
                                }
                            }
                            fragment.billboardVideoView?.apply {
                                visibility = View.VISIBLE
                                prepareForBinding()
                                // Assigning layoutParams back, instead of only changing the
                                // height, makes the view request a new layout.
                                val videoLayoutParams = layoutParams
                                videoLayoutParams.height = billboardHeight
                                layoutParams = videoLayoutParams
                                // Hides the playback and bottom controls for the billboard video.
                                findViewById<View?>(R.id.leftBottomControlsContainer)?.visibility =
                                    View.GONE
                                findViewById<View?>(R.id.pausePlayRewindForward)?.visibility =
                                    View.GONE
                                // The billboard video does not keep the screen on or take audio
                                // focus, and its mute setting is set to 0.
                                val mediaSnippetVideoData = MediaSnippetType1VideoData().apply {
                                    shouldKeepScreenOn = false
                                    shouldTakeAudioFocus = false
                                    from = videoData
                                    snippetVideoConfig?.showMute = 0
                                }
                                // The VM is bound to this view and to the new data, and item is
                                // set to the same data object.
                                val videoVm = MediaSnippetType1VideoVM(
                                    this,
                                    mediaSnippetVideoData,
                                    BillboardVideoInteraction(fragment)
                                ).also { vm ->
                                    vm.item = mediaSnippetVideoData
                                }
                                // Wiring the VM into the view comes before assigning data, and
                                // both happen before the fragment is told a video was set and an
                                // impression event is tracked.
                                setupVideoVMInteraction(videoVm)
                                data = mediaSnippetVideoData
                                fragment.onBillboardVideoSet()
                                OrderingUiKitHelper.trackVideoEvent(videoData, "impression", null, null, null)
                            }
                            // Video mode is switched on here and off on every other path,
                            // including cleanup, so the fragment always sees the current media
                            // kind.
                            fragment.setBillboardVideoMode(true)
                        } else {
                            // Releases the player of any earlier billboard video before the view
                            // is hidden and replaced by an image or animation.
                            fragment.billboardVideoView?.videoVM?.release()
                            fragment.billboardVideoView?.visibility = View.GONE

                            // A non-empty animation URL takes priority over the static image.
                            if (!info.image?.animationData?.url.isNullOrEmpty()) {
                                // Runs on the main dispatcher in the fragment's lifecycle scope,
                                // so it is cancelled with that scope. Uncaught failures from the
                                // block go to the supplied exception handler.
                                fragment.lifecycleScope.launch(
                                    Dispatchers.Main + BillboardExceptionHandler(CoroutineExceptionHandler.Key, fragment)
                                ) {
                                    fragment.billboardImageView?.visibility = View.GONE
                                    fragment.billboardLottieView?.let { lottieView ->
                                        lottieView.visibility = View.VISIBLE
                                        lottieView.setAnimationFromUrl(info.image?.animationData?.url)
                                        lottieView.playAnimation()
                                    }
                                }
                            } else {
                                // The image URL falls back to the media's ImageData when image
                                // data is absent.
                                val url = info.image?.url
                                    ?: (info.media?.mediaData as? ImageData)?.url

                                // The crossfade config follows the same fallback order as the URL:
                                // image first, then media ImageData.
                                val crossFadeConfig = (info.image?.crossFadeConfig
                                    ?: (info.media?.mediaData as? ImageData)?.crossFadeConfig)
                                    ?.toImageLoaderCrossFadeConfig()

                                // The static image is shown and the Lottie view hidden before
                                // loading, so an earlier animation does not stay on top.
                                fragment.billboardImageView?.visibility = View.VISIBLE
                                fragment.billboardLottieView?.visibility = View.GONE

                                ZImageLoader.loadImageWithCrossFade(
                                    fragment.billboardImageView,
                                    url,
                                    ViewUtils2.getPlaceholderDrawable(info.image?.placeHolderColor, fragment.billboardImageView),
                                    crossFadeConfig
                                )
                            }
                            fragment.setBillboardVideoMode(false)
                        }

                        // Title and subtitle take the primary and secondary text colour attributes
                        // from the current theme.
                        ViewUtils2.setTextData(
                            fragment.billboardTitle,
                            ZTextData.from(
                                26,
                                info.title,
                                textColorAttr = android.R.attr.textColorPrimary
                            )
                        )
                        ViewUtils2.setTextData(
                            fragment.billboardSubtitle,
                            ZTextData.from(
                                13,
                                info.subtitle,
                                textColorAttr = android.R.attr.textColorSecondary
                            )
                        )
                        // Text without an alignment defaults to Gravity.START.
                        fragment.billboardTitle?.let { text ->
                            text.gravity = info.title?.alignment?.let { ViewUtils2.getGravityFromAlignment(it) }
                                ?: Gravity.START
                        }
                        fragment.billboardSubtitle?.let { text ->
                            text.gravity = info.subtitle?.alignment?.let { ViewUtils2.getGravityFromAlignment(it) }
                                ?: Gravity.START
                        }

                        // The text band is shown when either title or subtitle has text. Its
                        // colour falls back to sushi_grey_050 when there is no context or bgColor
                        // cannot be resolved.
                        if (!info.title?.text.isNullOrEmpty() || !info.subtitle?.text.isNullOrEmpty()) {
                            fragment.billboardTextContainer?.visibility = View.VISIBLE
                            fragment.billboardTextContainer?.setBackgroundColor(
                                fragment.context?.let { context ->
                                    ViewUtils2.resolveColor(
                                        context,
                                        info.bgColor
                                    ) ?: ResourceUtils.getColor(R.color.sushi_grey_050)
                                } ?: ResourceUtils.getColor(R.color.sushi_grey_050)
                            )
                        } else {
                            fragment.billboardTextContainer?.visibility = View.GONE
                        }

                        // The overlay is shown only when overlayData exists. Otherwise the
                        // container is hidden, so an overlay from an earlier emission does not
                        // stay.
                        val overlayData = info.overlayData
                        if (overlayData != null) {
                            fragment.billboardOverlayContainer?.visibility = View.VISIBLE
                            fragment.overlayImageView?.let { image ->
                                ActivityUtils2.loadImageWithCorner(overlayData.bottomStartImage, image, R.dimen.size24, null)
                            }
                            ViewUtils2.setTextData(
                                fragment.overlayTitle,
                                ZTextData.from(
                                    58,
                                    overlayData.bottomStartTitle,
                                    colorResId = R.color.sushi_white
                                )
                            )

                            // When the title has a suffix icon code, the compound drawables are
                            // cleared and the text is rebuilt with icon glyphs. The icon colour
                            // falls back from the suffix icon colour to the title colour to white.
                            if (!overlayData.bottomStartTitle?.suffixIconData?.code.isNullOrEmpty() && fragment.overlayTitle?.context != null) {
                                fragment.overlayTitle?.setTextDrawableStart(null)
                                fragment.overlayTitle?.setTextDrawableEnd(null)
                                fragment.overlayTitle?.let { titleView ->
                                    titleView.text = ViewUtils2.getTextWithIcons(
                                        titleView.context!!,
                                        fragment.overlayTitle?.text,
                                        ViewUtils2.resolveColor(
                                            fragment.overlayTitle?.context!!,
                                            overlayData.bottomStartTitle?.colorData
                                        )
                                            ?: ContextCompat.getColor(
                                                fragment.overlayTitle?.context!!,
                                                R.color.sushi_white
                                            ),
                                        overlayData.bottomStartTitle?.suffixIconData?.code,
                                        overlayData.bottomStartTitle?.prefixIcon?.code,
                                        fragment.overlayTitle?.textSize,
                                        true,
                                        arrayOf(
                                            ViewUtils2.resolveColor(
                                                fragment.overlayTitle?.context!!,
                                                overlayData.bottomStartTitle?.suffixIconData?.color
                                            )
                                                ?: ViewUtils2.resolveColor(
                                                    fragment.overlayTitle?.context!!,
                                                    overlayData.bottomStartTitle?.colorData
                                                )
                                                ?: ContextCompat.getColor(
                                                    fragment.overlayTitle?.context!!,
                                                    R.color.sushi_white
                                                )
                                        ).toList()
                                    )
                                }
                            }
                            // The overlay subtitle uses the same text style as the overlay title
                            // and is also white.
                            ViewUtils2.setTextData(
                                fragment.overlaySubtitle,
                                ZTextData.from(
                                    58,
                                    overlayData.bottomStartSubtitle1,
                                    colorResId = R.color.sushi_white
                                )
                            )
                            // Each overlay text is aligned by its own alignment value.
                            fragment.overlayTitle?.gravity =
                                ViewUtils2.getGravityFromAlignment(overlayData.bottomStartTitle?.alignment)
                            fragment.overlaySubtitle?.gravity =
                                ViewUtils2.getGravityFromAlignment(overlayData.bottomStartSubtitle1?.alignment)
                            // Without a container alignment, the overlay sits at the bottom-start
                            // corner.
                            fragment.billboardOverlayContainer?.gravity = if (overlayData.alignment.isNullOrEmpty()) {
                                Gravity.START or Gravity.BOTTOM
                            } else {
                                ViewUtils2.getGravityFromAlignment(overlayData.alignment)
                            }
                        } else {
                            fragment.billboardOverlayContainer?.visibility = View.GONE
                        }

                        val animatedButton = info.bottomAnimatedButton
                        // The animated button is shown and bound when data exists and hidden when
                        // it does not.
                        if (animatedButton != null) {
                            // data passed
                            fragment.billboardGameButton?.apply {
                                visibility = View.VISIBLE
                                setData(animatedButton)
                            }
                        } else {
                            fragment.billboardGameButton?.visibility = View.GONE
                        }

                        // Handle cases of refresh and clearing the list
                        val headerItem = info.headerItem
                        // A NORMAL request empties the header list, so the emptiness check below
                        // rebuilds it from the new header item.
                        if (fragment.getViewModel().requestType == RequestType.NORMAL) {
                            fragment.getBillboardAdapter().items.clear()
                        }

                        // region headerItem
                        if (fragment.getViewModel().requestType != RequestType.LOAD_MORE && fragment.getBillboardAdapter().items.isEmpty()) {
                            // The list is rebuilt only when the request is not LOAD_MORE and the
                            // adapter is empty. For example, LOAD_MORE never rebuilds it, and a
                            // non-NORMAL refresh with items still present keeps the current list.
                            // The list stays hidden unless the header holds a
                            // SnippetItemListResponse with a non-null itemList.
                            fragment.billboardRecyclerView?.visibility = View.GONE
                            val response = headerItem?.snippetData as? SnippetItemListResponse
                            if (response != null && response.itemList != null) {
                                // The list view is inflated lazily, the first time a usable header
                                // list arrives.
                                if (fragment.billboardRecyclerView == null) {
                                    (fragment.billboardRecyclerViewStub?.inflate() as? ZTouchInterceptRecyclerView)?.let {
                                        fragment.billboardRecyclerView = it
                                    }
                                }
                                if (fragment.billboardRecyclerView != null) {
                                    // One-time setup, guarded by the adapter being null. Later
                                    // emissions skip it, so decorations are not added again and do
                                    // not stack on each other.
                                    if (fragment.billboardRecyclerView?.adapter == null) {
                                        fragment.billboardRecyclerView?.adapter = fragment.getBillboardAdapter()
                                        fragment.billboardRecyclerView?.apply {
                                            adapter = fragment.getBillboardAdapter()
                                            val scrollEnabledProvider = BillboardScrollEnabledProvider(fragment)
                                            // Horizontal manager whose horizontal scrolling is
                                            // gated by the provider on every check. Vertical
                                            // scrolling is always refused, so vertical drags stay
                                            // with the parent.
                                            val manager: LinearLayoutManager =
                                                object : LinearLayoutManager(
                                                    context,
                                                    RecyclerView.HORIZONTAL,
                                                    false
                                                ) {
                                                    override fun canScrollHorizontally(): Boolean {
                                                        return scrollEnabledProvider.invoke()
                                                    }

                                                    override fun canScrollVertically(): Boolean {
                                                        return false
                                                    }
                                                }
                                            // Returns child views to the pool when the list is
                                            // detached from its window.
                                            manager.recycleChildrenOnDetach = true
                                            layoutManager = manager
                                            // Tells the list that adapter changes do not change
                                            // its own size.
                                            setHasFixedSize(true)
                                            addItemDecoration(
                                                SpacingHelper(
                                                    BillboardHeaderSpacingConfiguration(
                                                        fragment.getBillboardAdapter()
                                                    )
                                                )
                                            )
                                            // Decorations are added in this order: spacing, scroll
                                            // tracking, then impression tracking.
                                            addItemDecoration(
                                                ScrollTrackingDecoration(
                                                    BillboardScrollListener(fragment, this)
                                                )
                                            )
                                            addItemDecoration(
                                                ImpressionTrackingDecoration(
                                                    BillboardImpressionListener(fragment)
                                                )
                                            )
                                            // Gives the billboard adapter its own view pool
                                            // instead of one shared with other lists.
                                            fragment.getBillboardAdapter().recyclerViewPool =
                                                RecyclerView.RecycledViewPool()
                                        }
                                    }

                                    // Posted to the toolbar, so it runs after the current layout
                                    // pass.
                                    fragment.toolbar?.post(SearchHeaderRunnable(fragment, 1))

                                    fragment.billboardRecyclerView?.visibility = View.VISIBLE
                                    // The header item is passed through the curator as a one-item
                                    // list before it reaches the adapter.
                                    fragment.getBillboardAdapter()
                                        .setData(SearchSnippetCurator.curateSnippets(listOf(headerItem)))
                                }
                            }
                        }
                        // endregion
                        billboardResult = Unit
                    }
                }
                // Cleanup when no billboard was rendered. A null transition makes
                // TransitionManager use its default transition.
                if (billboardResult == null) {
                    // region cleanup when billboard is absent
                    fragment.billboardContainer?.let { TransitionManager.beginDelayedTransition(it, null) }
                    // When the header list still has items, the layout stays visible with only the
                    // list shown and every media, text and overlay view hidden.
                    if (fragment.getBillboardAdapter().items.isNullOrEmpty()) {
                        fragment.billboardLayout?.visibility = View.GONE
                    } else {
                        fragment.billboardTextContainer?.visibility = View.GONE
                        fragment.billboardLottieView?.visibility = View.GONE
                        fragment.billboardImageView?.visibility = View.GONE
                        fragment.billboardVideoView?.visibility = View.GONE
                        fragment.billboardOverlayContainer?.visibility = View.GONE
                        fragment.billboardRecyclerView?.visibility = View.VISIBLE
                    }
                    fragment.headerBackgroundView?.visibility = View.GONE
                    // The app bar collapses only when both banner flags are exactly false and the
                    // list is empty. A null flag prevents the collapse, because null == false is
                    // false.
                    if (fragment.getViewModel().isBannerSnippetDataPresent == false && fragment.getViewModel().isBannerHeaderSnippetDataPresent == false && fragment.getBillboardAdapter().items.isNullOrEmpty()) {
                        fragment.appBarLayout?.setExpanded(false)
                    }
                    fragment.setBillboardVideoMode(false)
                    // endregion
                }
                // endregion

                // counter rendering
                if (fragment.getViewModel().requestType != RequestType.TAB_REFRESH) {
                    // The counter block is skipped on TAB_REFRESH, which keeps the counter and
                    // margins from the last render. It reads state.billboardInfo directly, so a
                    // counter can show even when the billboard counted as empty.
                    val headerCounterData = state?.billboardInfo?.headerCounterData
                    if (headerCounterData != null) {
                        fragment.headerCounterView?.let { counter ->
                            counter.visibility = View.VISIBLE
                            // The animation flag is cleared before binding, so setData shows the
                            // value without animating it.
                            headerCounterData.shouldAnimateCounter = false
                            counter.setData(headerCounterData)
                        }

                        // When a counter is present, the image and Lottie views get a size_32
                        // bottom margin. The else branch resets the margin to dimen_0.
                        fragment.billboardImageView?.let {
                            ViewUtils2.setMarginFromDimens(it, null, null, null, R.dimen.size_32)
                        }
                        // The app bar and collapsing container become transparent whenever a
                        // counter is shown.
                        fragment.appBarLayout?.setBackgroundColor(
                            ResourceUtils.getColor(R.color.color_transparent)
                        )
                        fragment.collapsingToolbarContainer?.setBackgroundColor(
                            ResourceUtils.getColor(R.color.color_transparent)
                        )

                        fragment.billboardLottieView?.let { placeholder ->
                            ViewUtils2.setMarginFromDimens(placeholder, null, null, null, R.dimen.size_32)
                        }

                        // registering counter listener
                        if (fragment.activity?.lifecycle?.currentState
                                ?.isAtLeast(Lifecycle.State.RESUMED) == true
                        ) {
                            // When the activity is at least RESUMED, the counter starts now and
                            // any pending value is cleared. Otherwise the value is stored in
                            // pendingCounterValue for the fragment to use later.
                            fragment.pendingCounterValue = null
                            fragment.startHeaderCounter(headerCounterData.bottomContainer?.counterData?.counterValue)
                        } else {
                            fragment.pendingCounterValue =
                                headerCounterData.bottomContainer?.counterData?.counterValue
                        }
                    } else {
                        // Without counter data, the counter is hidden and the image and Lottie
                        // bottom margins go back to zero.
                        fragment.headerCounterView?.visibility = View.GONE
                        fragment.billboardImageView?.let { ViewUtils2.setMarginFromDimens(it, null, null, null, R.dimen.dimen_0) }
                        fragment.billboardLottieView?.let { ViewUtils2.setMarginFromDimens(it, null, null, null, R.dimen.dimen_0) }
                    }
                }

                // Applies the header background colour whatever the billboard outcome. If the
                // colour cannot be resolved, the container keeps its current background.
                fragment.context?.let { context ->
                    val headerBgColor = ViewUtils2.resolveColor(context, state?.billboardInfo?.headerBgColor)
                    headerBgColor?.let {
                        fragment.billboardContainer?.setBackgroundColor(
                            headerBgColor
                        )
                    }
                }
            }

            2 -> {
                // Clears the container first, so a null value or any other snippet type leaves it
                // empty.
                value as UniversalRvData?
                fragment.headerSnippetContainer?.removeAllViews()
                if (value is ImageTextSnippetDataType30) {
                    // A new renderer and view holder are created on each emission, bound to the
                    // fragment's view model.
                    val renderer = ImageTextViewRendererType30(fragment.getViewModel())
                    fragment.headerSnippetContainer?.let {
                        val viewHolder = renderer.createViewHolder(it)
                        ViewUtils2.setMarginFromDimens(
                            it,
                            R.dimen.size_30,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.size_30
                        )
                        // The view is attached before binding, so bindData runs against a view
                        // that already has a parent.
                        it.addView(viewHolder.itemView)
                        viewHolder.bindData(value)
                    }
                }
            }

            3 -> {
                // Resolves the page colour, falling back to white, stores it on the fragment and
                // paints ten containers with it.
                value as ColorData?

                fragment.pageBgColor = fragment.context?.let { context ->
                    ViewUtils2.resolveColor(context, value)
                } ?: ResourceUtils.getColor(R.color.sushi_white)
                fragment.rootContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.appBarLayout?.setBackgroundColor(fragment.pageBgColor)
                fragment.searchBarContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.filterContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.tabsContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.suggestionsContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.toolbarContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.stickyHeaderContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.bottomContainer?.setBackgroundColor(fragment.pageBgColor)
                fragment.collapsingToolbarContainer?.setBackgroundColor(fragment.pageBgColor)
            }

            else -> {
                // Every type code other than 0 to 3 lands here.
                applyAutoSuggestionState(value)
            }
        }
    }

    /**
     * Applies header, status bar, icon and toolbar settings from auto-suggestion state. With null
     * data every field takes its fallback, and most header views end hidden or reset.
     */
    private fun applyAutoSuggestionState(value: Any?) {
        val data = value as AutoSuggestionStateProviderData?
        var topRightResult: Unit? = null

        // Text colour falls back to sushi_black when there is no context or no usable colour.
        fragment.headerTextColor = fragment.context?.let { context ->
            ViewUtils2.resolveColor(context, data?.textColor)
        } ?: ResourceUtils.getColor(R.color.sushi_black)

        // White text needs dark status bar icons
        val isWhiteText = fragment.context?.let { context ->
            ViewUtils2.resolveColor(context, data?.textColor) == ResourceUtils.getColor(R.color.sushi_white)
        } ?: false
        // Example: a textColor that resolves to sushi_white gives DARK. Anything else, including
        // no context, gives LIGHT.
        fragment.statusBarType = if (isWhiteText) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT

        // Header background falls back to sushi_white.
        fragment.headerBgColor = fragment.context?.let { context ->
            ViewUtils2.resolveColor(context, data?.bgColor)
        } ?: ResourceUtils.getColor(R.color.sushi_white)
        // The colour is applied at once only when the app bar is fully collapsed. For example, a
        // range of 300 with an offset of -300 applies it, while an offset of -120 does not.
        if (abs(fragment.appBarVerticalOffset) == fragment.appBarTotalScrollRange) {
            fragment.headerBackgroundView?.setBackgroundColor(fragment.headerBgColor)
        }
        fragment.updateHeaderTextColor(fragment.headerTextColor)
        val statusBar = fragment.statusBarType
        // updateStatusBar is called only when the type differs from the one last applied.
        if (statusBar != fragment.currentStatusBar) {
            fragment.currentStatusBar = statusBar
            fragment.updateStatusBar(statusBar)
        }

        val leftIconCode = data?.leftIcon?.code
        // The left icon glyph changes only for a non-empty code. leftIconClickAction is always
        // overwritten and can become null.
        if (leftIconCode != null && leftIconCode.isNotEmpty()) {
            fragment.locationSnippet?.setLeftActionIconFont(leftIconCode)
        }
        fragment.leftIconClickAction = data?.leftIcon?.clickAction

        val rightIcons = data?.rightIcons
        // getSafely is used with indices 0, 1 and 2, so a shorter list just skips the missing icons.
        rightIcons?.let { ListUtils2.getSafely(0, it) }?.let { iconData ->
            fragment.setupRightIcon(true, iconData)
        }

        // The second icon counts only when it has a non-empty code. It stays visible only if it
        // also has a click action and the location snippet exists.
        var secondActionResult: Unit? = null
        val secondIcon = rightIcons?.let { ListUtils2.getSafely(1, it) }?.takeIf { !it.code.isNullOrEmpty() }
        if (secondIcon != null) {
            fragment.locationSnippet?.setSecondActionIconFont(secondIcon.code!!)
            fragment.locationSnippet?.setSecondActionVisibility(true)
            val clickAction = secondIcon.clickAction
            val locationSnippet = fragment.locationSnippet
            if (clickAction != null && locationSnippet != null) {
                locationSnippet.setSecondActionClickListener(ClickDispatchListener(3, fragment, clickAction))
                secondActionResult = Unit
            }
        }
        // Hides the second action when the icon is missing or empty, has no click action, or the
        // snippet is absent. An icon with a code but no action is shown and then hidden again.
        if (secondActionResult == null) {
            fragment.locationSnippet?.setSecondActionVisibility(false)
        }

        var thirdActionResult: Unit? = null
        val thirdIcon = rightIcons?.let { ListUtils2.getSafely(2, it) }?.takeIf { !it.code.isNullOrEmpty() }
        if (thirdIcon != null) {
            fragment.locationSnippet?.setThirdActionIconFont(thirdIcon.code!!)
            fragment.locationSnippet?.setThirdActionVisibility(true)
            // An icon marked shouldShowIconOnScroll starts hidden, and the fragment flag records
            // that it should appear on scroll.
            fragment.shouldShowThirdIconOnScroll = thirdIcon.shouldShowIconOnScroll ?: false
            if (thirdIcon.shouldShowIconOnScroll == true) {
                fragment.locationSnippet?.setThirdActionVisibility(false)
            } else {
                fragment.locationSnippet?.setThirdActionVisibility(true)
            }
            val clickAction = thirdIcon.clickAction
            val locationSnippet = fragment.locationSnippet
            if (clickAction != null && locationSnippet != null) {
                locationSnippet.setThirdActionIconFontClickAction(ThirdActionClickListener(fragment, clickAction))
                thirdActionResult = Unit
            }
        }
        // Follows the same rule as the second icon: without a click action or snippet, the third
        // action ends hidden.
        if (thirdActionResult == null) {
            fragment.locationSnippet?.setThirdActionVisibility(false)
        }

        // The underline is shown unless it is explicitly hidden. Title and subtitle are hidden
        // when the header is meant to show only on scroll.
        fragment.locationSnippet?.setLocationUnderlineVisible(data?.shouldHideUnderline != true)
        fragment.locationSnippet?.setTitleVisibility(data?.shouldShowHeaderOnScroll != true)
        fragment.locationSnippet?.setSubtitleVisibility(data?.shouldShowHeaderOnScroll != true)

        // The back button background is painted on the snippet. The resolved colour is stored on
        // the fragment only when it resolves.
        data?.backButtonConfig?.bgColor?.let { bgColor ->
            fragment.locationSnippet?.let { snippet ->
                snippet.setIconBackground(snippet.leftActionIconFontView, bgColor, null)
            }
            fragment.context?.let { context ->
                ViewUtils2.resolveColor(context, bgColor)
            }?.let { fragment.backButtonBgColor = it }
        }

        var bgImageResult: Unit? = null
        // The background image loads only for a non-empty URL, at a 1.0 ratio. A missing image
        // view or missing URL leaves bgImageResult null, which hides the view.
        data?.bgImageData?.takeIf { !it.url.isNullOrEmpty() }?.let { bgImageData ->
            fragment.headerBgImageView?.let {
                ActivityUtils2.setImageDataWithRatio(it, bgImageData, 1.0f, R.dimen.size_32)
            }
            fragment.headerBgImageView?.let {
                ZImageLoader.loadImage(it, bgImageData.url, null)
                bgImageResult = Unit
            }
        }
        if (bgImageResult == null) {
            fragment.headerBgImageView?.visibility = View.GONE
        }

        // shouldHideBackButton hides the left action. Otherwise a resolvable colour tints it and
        // is stored in backButtonColor.
        data?.backButtonConfig?.let { backButtonConfig ->
            if (backButtonConfig.shouldHideBackButton == true) {
                fragment.locationSnippet?.setLeftActionVisibility(false)
            } else {
                fragment.context?.let { context ->
                    ViewUtils2.resolveColor(context, backButtonConfig.color)
                }?.let { color ->
                    fragment.locationSnippet?.setLeftActionColor(color)
                    fragment.backButtonColor = color
                }
            }
        }

        // A title without a suffix icon and without a font is set as plain text. Otherwise the
        // full text data is passed, so the styling is kept.
        if (!data?.title?.text.isNullOrEmpty()) {
            if (data?.title?.suffixIconData == null && data?.title?.font == null) {
                fragment.locationSnippet?.setTitle(data?.title?.text)
            } else {
                fragment.locationSnippet?.setTitle(data?.title)
            }
        }
        // The subtitle is always set, including null.
        fragment.locationSnippet?.setSubtitle(data?.subtitle)
        fragment.shouldShowHeaderOnScroll = data?.shouldShowHeaderOnScroll ?: false

        // The status bar height comes from the top of the visible display frame. A top of 0 keeps
        // the previously stored height.
        val rect = Rect()
        fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        if (rect.top != 0) {
            fragment.statusBarHeight = rect.top
        }

        // A hidden header shrinks the toolbar to the status bar height. Otherwise the toolbar
        // wraps its content, and its parent is asked to lay out again.
        val shouldHideHeader = data?.shouldHideHeader == true
        (fragment.toolbar?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.height = if (!shouldHideHeader) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                fragment.statusBarHeight
            }
            fragment.toolbar?.parent?.requestLayout()
        }

        if (shouldHideHeader) {
            fragment.headerContainer?.visibility = View.GONE
        } else {
            // When location is hidden, the inner container stays visible only if the header shows
            // on scroll. The dashed underline is hidden in both cases.
            if (data?.shouldHideLocation == true) {
                if (fragment.shouldShowHeaderOnScroll) {
                    fragment.locationSnippet?.findViewById<View?>(R.id.location_inner_container)?.visibility = View.VISIBLE
                    fragment.locationSnippet?.findViewById<View?>(R.id.location_dashed_underline)?.visibility = View.GONE
                } else {
                    fragment.locationSnippet?.findViewById<View?>(R.id.location_inner_container)?.visibility = View.GONE
                    fragment.locationSnippet?.findViewById<View?>(R.id.location_dashed_underline)?.visibility = View.GONE
                }
                fragment.showDefaultLocationTitle = false
            } else {
                fragment.locationSnippet?.findViewById<View?>(R.id.location_inner_container)?.visibility = View.VISIBLE
                fragment.locationSnippet?.findViewById<View?>(R.id.location_dashed_underline)?.visibility =
                    if (data?.shouldHideUnderline == true) View.GONE else View.VISIBLE
                // The default location title is used only when no title object was sent at all.
                fragment.showDefaultLocationTitle = data?.title == null
            }
            fragment.headerContainer?.visibility = View.VISIBLE
        }
        // Posted so it runs after the layout change requested above.
        fragment.toolbar?.post(SearchToolbarRunnable(fragment, 2))

        var gradientResult: Unit? = null
        val bgGradientColor = data?.bgGradientColor
        val toolbar = fragment.toolbar
        // The gradient runs left to right. Without a gradient or a toolbar, the toolbar background
        // is cleared.
        if (bgGradientColor != null && toolbar != null) {
            ViewUtils2.setGradientBackground(
                toolbar,
                bgGradientColor,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            gradientResult = Unit
        }
        if (gradientResult == null) {
            fragment.toolbar?.background = null
        }

        // hasTopRightText is set before binding, so it matches whether a container was sent.
        data?.topRightTextContainer?.let { topRightTextContainer ->
            fragment.hasTopRightText = true
            fragment.topRightTextView?.visibility = View.VISIBLE
            fragment.topRightTextView?.let {
                // hideIfEmpty hides the view again when rightTitle has no text.
                StaticTextViewUtils.setTextData(
                    it,
                    ZTextData.from(22, topRightTextContainer.rightTitle),
                    hideIfEmpty = true
                )
            }
            fragment.topRightTextView?.let {
                // The click listener gets the container data for tracking along with the click
                // action.
                ViewUtils2.setClickListenerWithTracking(
                    it,
                    { topRightTextContainer },
                    ClickListenerAction(27, fragment, topRightTextContainer)
                )
                topRightResult = Unit
            }
        }
        // Reached when no container was sent or there is no text view. The flag and the view are
        // both reset.
        if (topRightResult == null) {
            fragment.hasTopRightText = false
            fragment.topRightTextView?.visibility = View.GONE
        }
    }
}
