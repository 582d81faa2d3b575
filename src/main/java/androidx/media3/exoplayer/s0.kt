/*
 * Packs many unrelated deferred tasks into one Runnable. The integer a selects a branch of run(),
 * and b, c and d hold that branch's captured arguments as Any?, cast back to concrete types only
 * when the task runs. The branches cover media playback, Room, Firebase, chat forms, story
 * screens, blocker dialogs and radio-button lists, and each one reads only b, c and d from this
 * object. Callers must pass values of exactly the types the chosen branch expects: a mismatch
 * fails with ClassCastException at run time, not at construction.
 */
package androidx.media3.exoplayer

import android.content.Intent
import android.util.Pair
import android.view.View
import androidx.media3.common.Format
import androidx.room.QueryInterceptorProgram
import com.application.zomato.R
import com.application.zomato.data.UpdateProfileActionData
import com.application.zomato.tabbed.fragment.TabsFragment
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFi1lSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.v1.ApplicationProcessState
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDateRangePickerViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInputTextViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaInputFieldViewRenderer
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.util.BlockerActionHandler
import com.zomato.crystal.util.BlockerUtils
import com.zomato.crystal.util.ScratchCardIntroInteractionImpl
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.BlockerConfigData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardBlockerDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardIntroAnimViewData
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred actions, chosen by [a], on the captured values [b], [c] and [d].
 */
class s0(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {
    /**
     * The dispatch is on a. Any value outside 0 to 14, including negatives, falls into the final
     * radio-button branch, so an unknown tag is not rejected; its casts fail instead.
     */
    override fun run() {
        when (a) {
            0 -> {
                // The Pair in c is read as an Int first element and a nullable second element.
                // Both are forwarded, together with the optional exception in d, to the enclosing
                // instance reached through this$0.
                val self = b as w0.a_2
                val data = c as Pair<*, *>
                // The cast accepts null, so d may be absent and is still forwarded.
                val error = d as Exception?
                self.`this$0`.h.k(data.first as Int, data.second as androidx.media3.exoplayer.source.p.b_2?, error)
                return
            }

            1 -> {
                // The renderer is read from self.b when the task executes, not when it is
                // captured, so it is whatever renderer self holds at that moment. a() is called on
                // it before K0 receives the format and the evaluation.
                val self = b as androidx.media3.exoplayer.audio.g_2.a_2
                val format = c as Format
                val decoderReuseEvaluation = d as f_2
                androidx.media3.common.util.u.a
                val renderer = self.b
                renderer.a()
                renderer.K0(format, decoderReuseEvaluation)
                return
            }

            2 -> {
                val database = b as androidx.room.n
                val query = c as androidx.sqlite.db.SupportSQLiteQuery
                val queryInterceptorProgram = d as QueryInterceptorProgram
                query.sql
                val bindArgsCache = queryInterceptorProgram.bindArgsCache
                throw NullPointerException()
            }

            3 -> {
                // The overlay animation starts only if the fragment still has a location snippet.
                // Otherwise the completion callback in d is never invoked.
                val self = b as TabsFragment
                val triggerTheImage = c as UpdateProfileActionData?
                val onOverlayAnimationCompleted = d as Function0<Unit>
                val locationSnippet = self.locationSnippet
                if (locationSnippet != null) {
                    // A null UpdateProfileActionData gives a null image, but the animation is
                    // still started with it.
                    val imageData: ImageData? =
                        if (triggerTheImage != null) triggerTheImage.image else null
                    locationSnippet.showOverlayAnimation(imageData, onOverlayAnimationCompleted)
                }
                return
            }

            4 -> {
                // The instance, the nullable AFi1lSDK value and the nullable Runnable are passed
                // unchanged to AFi1cSDK's static helper.
                AFi1cSDK.d(
                    b as AFi1cSDK,
                    c as AFi1lSDK?,
                    d as java.lang.Runnable?
                )
                return
            }

            5 -> {
                val analyticsCollector = b as com.google.android.exoplayer2.e0
                val activeSessions = c as ImmutableList.Builder<com.google.android.exoplayer2.source.s.a_2>
                val newResourceData = d as com.google.android.exoplayer2.source.s.a_2
                // The builder captured in c is finalised here, and the session manager's field b
                // gets an immutable copy of the result.
                val adsLoaded = activeSessions.build()
                val builder = analyticsCollector.c
                val player = builder.g
                val sessionManager = builder.d
                sessionManager.b = ImmutableList.copyOf(adsLoaded)
                // Only a non-empty list replaces e (with its first element) and f (with d). After
                // an empty list, e and f keep whatever values they already had.
                if (!adsLoaded.isEmpty()) {
                    sessionManager.e = adsLoaded.get(0)
                    sessionManager.f = newResourceData
                }
                // d is created only once, from the player, the list, e and a. Later runs reuse the
                // existing value.
                if (sessionManager.d == null) {
                    sessionManager.d = com.google.android.exoplayer2.analytics.l_2.a_2.b(
                        player,
                        sessionManager.b,
                        sessionManager.e,
                        sessionManager.a
                    )
                }
                // This runs on every invocation, whether or not the list was empty, and uses the
                // player's timeline as it is at execution time.
                sessionManager.d(player.getCurrentTimeline())
                return
            }

            6 -> {
                val scheduler = b as com.google.firebase.concurrent.f_2
                val command = c as java.lang.Runnable
                val result = d as com.google.firebase.concurrent.g_2.b_2?
                scheduler.a.execute(androidx.camera.camera2.internal.DispatchRunnable(27, command, result))
                return
            }

            7 -> {
                // The service, the nullable Intent and the completion source are passed unchanged
                // to EnhancedIntentService's static helper.
                EnhancedIntentService.b(
                    b as EnhancedIntentService,
                    c as Intent?,
                    d as TaskCompletionSource<Void?>
                )
                return
            }

            8 -> {
                val transportManager = b as com.google.firebase.perf.transport.d_2
                val appInfo = c as com.google.firebase.perf.v1.j_2?
                val applicationProcessState = d as ApplicationProcessState?
                val logger = com.google.firebase.perf.transport.d_2.r
                // A new metric builder is created and D() is called on it. The application info
                // from c is then attached, and the builder goes to the transport manager with the
                // process state from d.
                val newBuilder = com.google.firebase.perf.v1.g_2.R()
                newBuilder.D()
                com.google.firebase.perf.v1.g_2.N(newBuilder.b, appInfo)
                transportManager.d(newBuilder, applicationProcessState)
                return
            }

            9 -> {
                val consumer = b as com.google.android.gms.common.util.BiConsumer<String, com.google.firebase.remoteconfig.internal.e_2>
                val defaultSessionIdName = c as String
                val cacheSettings = d as com.google.firebase.remoteconfig.internal.e_2
                val pattern = com.google.firebase.remoteconfig.internal.g_2.e
                // The name in c and the settings in d are forwarded unchanged to the consumer in
                // b.
                consumer.accept(defaultSessionIdName, cacheSettings)
                return
            }

            10 -> {
                val self = b as V2ImageTextSnippetDataType17
                val homeListFragment = c as HomeListFragment
                val status = d as ProgressiveImageView.Status
                // The snippet's progressive image is marked LOADING, but only when the snippet has
                // image data. The fragment is notified in either case.
                val data = self.getProgressiveImageData()
                if (data != null) {
                    data.loadingState = ProgressiveImageView.Status.LOADING
                }
                homeListFragment.onProgressiveImageStatusChanged()
                val handler = homeListFragment.handler
                // With no handler the follow-up is never scheduled, and nothing in this task moves
                // the image past LOADING.
                if (handler != null) {
                    // The status from d is not applied here. It is captured, with the snippet and
                    // the fragment, into the runnable posted below.
                    val runnable = androidx.camera.camera2.internal.j_2(self, 20, status, homeListFragment)
                    // The delay is ANIMATION_DURATION plus one second. For example, a 500 ms
                    // duration gives 1500 ms.
                    handler.postDelayed(
                        runnable,
                        ProgressiveImageView.ANIMATION_DURATION + 1000L
                    )
                }
                return
            }

            11 -> {
                val self = b as View.OnClickListener?
                val v = c as View?
                val dialog = d as androidx.appcompat.app.AlertDialog
                // The listener may be null. The dialog is dismissed in every case, after the
                // listener, if there is one, has handled the click.
                self?.onClick(v)
                dialog.dismiss()
                return
            }

            12 -> {
                val self = b as ZStoryFragmentType4
                val view = c as ZTextView
                val value = d as ColorData?
                val zStoryFragmentType4Binding = self.binding!!
                val forwardFrame = zStoryFragmentType4Binding.flAnimationContainer
                // The container is placed after the text view. Its start margin is dimen_10 +
                // size_38 + the view's width; for example, 10 px + 38 px + a 120 px view gives 168
                // px. The view must already be measured, or its width is 0.
                ViewUtils2.setMarginStart(
                    forwardFrame,
                    ResourceUtils.getDimension(R.dimen.dimen_10) +
                            (ResourceUtils.getDimension(R.dimen.size_38) + view.width)
                )
                val zStoryFragmentType4Binding2 = self.binding!!
                // The content is hidden with 4 (View.INVISIBLE), and the animation container is
                // shown further down with 0 (View.VISIBLE).
                zStoryFragmentType4Binding2.contentContainer.setVisibility(4)
                // The animation offset leaves out size_38: it is only dimen_10 plus the view
                // width, for example 10 + 120 = 130 px.
                self.animationStartOffset = ResourceUtils.getDimension(R.dimen.dimen_10) + view.width
                val zStoryFragmentType4Binding3 = self.binding!!
                zStoryFragmentType4Binding3.flAnimationContainer.setVisibility(0)
                val zStoryFragmentType4Binding4 = self.binding!!
                // The overlay and both fallback indicator backgrounds use sushi_black at the
                // fragment's colorAlpha.
                val alpha = self.colorAlpha
                ViewUtils2.applyBackgroundColor(
                    zStoryFragmentType4Binding4.overlayView,
                    ResourceUtils.getColorWithAlpha(alpha, R.color.sushi_black),
                    null,
                    null
                )
                // The indicator gets the colour from d only when d, the context and the resolved
                // colour are all non-null. Every other case uses the same sushi_black fallback as
                // the two paths below.
                if (value != null) {
                    val context2 = self.context
                    if (context2 != null) {
                        val color: Int? = ViewUtils2.resolveColor(context2, value)
                        if (color != null) {
                            val zStoryFragmentType4Binding5 = self.binding!!
                            ViewUtils.setRoundedBackground(
                                ResourceUtils.getDimension(R.dimen.size_38),
                                color,
                                color,
                                zStoryFragmentType4Binding5.indicatorView
                            )
                            return
                        }
                    }
                    val zStoryFragmentType4Binding5 = self.binding!!
                    ViewUtils.setRoundedBackground(
                        ResourceUtils.getDimension(R.dimen.size_38),
                        ResourceUtils.getColorWithAlpha(alpha, R.color.sushi_black),
                        ResourceUtils.getColorWithAlpha(alpha, R.color.sushi_black),
                        zStoryFragmentType4Binding5.indicatorView
                    )
                    return
                }
                val zStoryFragmentType4Binding5 = self.binding!!
                ViewUtils.setRoundedBackground(
                    ResourceUtils.getDimension(R.dimen.size_38),
                    ResourceUtils.getColorWithAlpha(alpha, R.color.sushi_black),
                    ResourceUtils.getColorWithAlpha(alpha, R.color.sushi_black),
                    zStoryFragmentType4Binding5.indicatorView
                )
                return
            }

            13 -> {
                val self = b as ChatDynamicFormView
                val pair = c as kotlin.Pair<*, *>
                val error = d as TextData?
                if (self.recyclerView != null) {
                    val data = pair.second
                    val chatInputTextViewData =
                        if (data is ChatInputTextViewData) data else null
                    if (chatInputTextViewData != null) {
                        chatInputTextViewData.errorText = error
                        val rvAccessor = self.recyclerView
                        // For text inputs, the refresh is skipped while the list is computing
                        // layout. errorText has already been set by then, so it appears on the
                        // next bind.
                        if (rvAccessor == null || !rvAccessor.isComputingLayout) {
                            val adapterAccessor = self.adapter
                            if (adapterAccessor != null) {
                                adapterAccessor.notifyItemChanged(
                                    (pair.first as Number).toInt(),
                                    ChatInputTextViewRenderer.Payload.UpdateError
                                )
                            }
                        }
                    }
                    // Each type check runs no matter what the earlier ones found. The date-range
                    // and media branches notify as soon as an adapter exists.
                    val data2 = pair.second
                    val chatDateRangePickerViewData =
                        if (data2 is ChatDateRangePickerViewData) data2 else null
                    if (chatDateRangePickerViewData != null) {
                        chatDateRangePickerViewData.errorText = error
                        val adapterAccessor2 = self.adapter
                        if (adapterAccessor2 != null) {
                            adapterAccessor2.notifyItemChanged(
                                (pair.first as Number).toInt(),
                                ChatDateRangePickerViewRenderer.Payload.UpdateError
                            )
                        }
                    }
                    val data3 = pair.second
                    val chatMediaInputFieldData =
                        if (data3 is ChatMediaInputFieldData) data3 else null
                    if (chatMediaInputFieldData != null) {
                        chatMediaInputFieldData.errorText = error
                        val adapterAccessor3 = self.adapter
                        if (adapterAccessor3 != null) {
                            adapterAccessor3.notifyItemChanged(
                                (pair.first as Number).toInt(),
                                ChatMediaInputFieldViewRenderer.Payload.UpdateError
                            )
                        }
                    }
                }
                return
            }

            14 -> {
                val data = b as BlockerConfigData
                val self = c as BlockerActionHandler
                val blockerItem = d as BlockerItemData
                // An empty preference key counts as absent, so nothing is written. Otherwise 1 is
                // stored under the key before any type-specific action runs.
                val blockerId = BlockerUtils.getBlockerPrefKey(data.id).takeIf { it.length > 0 }
                if (blockerId != null) {
                    BasePreferencesManager.putInt(blockerId, 1)
                }
                val blockerType = data.type
                // The type is compared as an exact string, so any other spelling falls through to
                // dismissBlocker().
                if (blockerType == "scratch_card_type_1") {
                    val helper = self.scratchCardHelper
                    val blockerData = blockerItem.blockerData
                    helper.scratchCardData =
                        if (blockerData is ScratchCardBlockerDataType1) blockerData else null
                    // The scratch-card data stays null when blockerData is of another type; the
                    // config and the intro view are still stored on the helper.
                    helper.blockerConfig = blockerItem.blockerConfig
                    helper.introAnimView = helper.communicator.getIntroAnimView()
                    val imageView = helper.getSnippetData()
                    val data2 = helper.scratchCardData
                    // The intro animation runs only when there is a snippet image, an intro view
                    // and a communicator state of 4. In any other case the intro is reset, and an
                    // existing image is made fully opaque and its snippet updated with false.
                    if (imageView == null || helper.introAnimView == null || helper.communicator.getCurrentState() != 4) {
                        val snippetResponseData = data2?.snippetResponseData
                        helper.resetIntroAnim()
                        if (imageView != null) {
                            imageView.setImageAlpha(1.0f)
                            helper.communicator.updateSnippet(
                                snippetResponseData,
                                helper.scratchCardData?.snippetId,
                                false
                            )
                        }
                    } else {
                        val introView = helper.introAnimView
                        if (introView != null) {
                            introView.setInteraction(ScratchCardIntroInteractionImpl(helper))
                        }
                        val context3 = ResourceUtils.getContext()
                        val image: ImageData? = data2?.image
                        // A missing size falls back in two steps. The width becomes half the
                        // screen and the height becomes width divided by the aspect ratio, which
                        // is 0.83 when absent. For example, a 1080 px screen gives 540 and 540 /
                        // 0.83 = 650 after truncation.
                        val aspectRatio = image?.aspectRatio ?: 0.83f
                        val widthJ = image?.width
                        val imageW =
                            if (widthJ != null) ViewUtils2.dpToPx(widthJ) else (ViewUtils2.getScreenWidth() * 0.5).toInt()
                        val heightJ = image?.height
                        val imageH =
                            if (heightJ != null) ViewUtils2.dpToPx(heightJ) else (imageW / aspectRatio).toInt()
                        // The animation container starts at one third of the final image size, so
                        // 540 x 650 gives 180 x 216, with truncation.
                        val imageAnimContainerW = (imageW / 3.0f).toInt()
                        val imageAnimContainerH = (imageH / 3.0f).toInt()
                        // size_100 is read in pixels and passed both as delta and as its negation,
                        // giving offsets of equal size in opposite directions.
                        val delta = context3.resources.getDimension(R.dimen.size_100)
                        val lottieAnim = data2?.bgAnimationData
                        val data3 = ScratchCardIntroAnimViewData(
                            image,
                            lottieAnim?.url,
                            imageAnimContainerW,
                            imageAnimContainerH,
                            imageW,
                            imageH,
                            1000L,
                            800L,
                            500L,
                            delta,
                            -delta,
                            0.33333334f
                        )
                        val introView2 = helper.introAnimView
                        if (introView2 != null) {
                            introView2.setData(data3)
                        }
                        // The impression is tracked only when both the global provider and its
                        // tracking provider exist, and it is tracked even if the scratch-card data
                        // is null.
                        val analyticsProvider = AtomicLibInit.provider
                        if (analyticsProvider != null) {
                            val trackingProvider = analyticsProvider.getTrackingProvider()
                            if (trackingProvider != null) {
                                trackingProvider.trackImpression(helper.scratchCardData)
                            }
                        }
                    }
                } else if (blockerType == "click_action") {
                    val clickHandler = self.listener
                    val blockerData = blockerItem.blockerData
                    val data3 =
                        if (blockerData is ActionItemData) blockerData else null
                    // A blockerData that is not an ActionItemData is passed to the click handler
                    // as null.
                    clickHandler.handleClickAction(data3)
                } else {
                    self.dismissBlocker()
                }
                // This runs after every type branch. When both id and ttl are set, it stores
                // "T:ttl" under "BLOCKER_ITEM_CONFIG:" + id, where T is the current time in
                // milliseconds; for example, a ttl of 3600 gives "T:3600".
                val blockerId2 = data.id
                val ttl = data.ttl
                if (blockerId2 != null && ttl != null) {
                    BasePreferencesManager.putString(
                        "BLOCKER_ITEM_CONFIG:" + blockerId2,
                        System.currentTimeMillis().toString() + ":" + ttl
                    )
                }
                return
            }

            else -> {
                val self = b as ZRadioButtonSnippetType7
                val selectedPosition = c as Ref.IntRef
                val deSelectedPosition = d as Ref.IntRef
                val recyclerview = self.recyclerView
                // All updates are skipped while the RecyclerView is computing layout. A missing
                // RecyclerView does not block the adapter updates; only the scroll needs it.
                if (recyclerview == null || !recyclerview.isComputingLayout) {
                    val recyclerview2 = self.recyclerView
                    val layoutManager = recyclerview2?.getLayoutManager()
                    // Scrolling happens only with a SpanLayoutConfigGridLayoutManager. Any other
                    // layout manager means no scroll, but the rows are still refreshed.
                    val layoutManager2 =
                        if (layoutManager is SpanLayoutConfigGridLayoutManager) layoutManager else null
                    if (layoutManager2 != null) {
                        layoutManager2.smoothScrollToPosition(recyclerview2, null, selectedPosition.element)
                    }
                    val adapterAccessor = self.adapter
                    if (adapterAccessor != null) {
                        // The selected row gets a true payload and the deselected row a false one.
                        // If both positions are equal, that row receives true and then false.
                        adapterAccessor.notifyItemChanged(selectedPosition.element, SelectSnippetPayload(true))
                    }
                    val adapterAccessor2 = self.adapter
                    if (adapterAccessor2 != null) {
                        adapterAccessor2.notifyItemChanged(deSelectedPosition.element, SelectSnippetPayload(false))
                    }
                }
                return
            }
        }
    }
}
