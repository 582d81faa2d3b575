/*
 * Provides one object that can be handed out as any of many single-method callbacks: value mappers
 * for observed data, camera surface providers, media bundle deserializers, extractor factories,
 * player listener events, feature toggles and dependency factories. The integer caseId is fixed at
 * construction, and inside each callback method a when over caseId chooses which branch runs. Each
 * method numbers its branches on its own, so the same caseId can select different branches in
 * different methods. Several methods ignore caseId completely. The only state held is the
 * immutable caseId, though some branches write static fields of other classes.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.view.Surface
import androidx.arch.core.util.Function
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Supplier
import androidx.media3.common.e_2
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.PercentageRating
import androidx.media3.common.Player
import androidx.media3.common.StreamKey
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.b_2
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.k_2 as Extractor
import androidx.media3.extractor.o as ExtractorsFactory
import androidx.media3.extractor.ts.TsExtractor
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.faq.models.GenericFaqResponse
import com.application.zomato.faq.models.GenericFaqToolbarModel
import com.application.zomato.faq.models.ZGenericFaqToolbarModel
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.HomeLayoutData
import com.application.zomato.tabbed.data.SideBarItem
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashshield.a_2 as CrashShieldHandler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem.ClippingConfiguration
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.common.collect.ImmutableList
import com.google.firebase.components.r as ComponentContainer
import com.google.firebase.components.d as ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.grofers.quickdelivery.ui.screens.pdp.VariantViewModel
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.grofers.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel
import com.grofers.quickdelivery.ui.screens.searchListing.models.RecentSearches
import com.grofers.quickdelivery.ui.screens.searchListing.utils.`SearchUtils$getSearchHistoryStringsLiveData$lambda$4$$inlined$sortedByDescending$1`
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.tabbed.data.LocationHeaderData
import com.zomato.android.zcommons.tabbed.widget.HomeViewPager
import com.zomato.commons.network.Resource
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.gamification.trivia.models.TriviaPageData
import com.zomato.reviewsFeed.feedback.data.SubmitFeedbackResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.reflect.Constructor
import java.util.concurrent.ScheduledExecutorService

/**
 * Every instance must be built with the caseId that the caller expects for the interface it uses.
 * Any caseId that matches no explicit branch falls through to that method's else branch, so an
 * unexpected number silently runs the default instead of failing.
 */
class CaseDispatcher(val caseId: Int) :
    Function<Any?, Any?>,
    Preview.SurfaceProvider,
    e_2.a_2<e_2>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    Consumer<Any?>,
    DrmSessionManager.DrmSessionReference,
    DefaultExtractorsFactory.a_2.a_3,
    ExtractorsFactory,
    HomeViewPager.Listener,
    FeatureManager.a_2,
    com.google.android.exoplayer2.h_2.a_2,
    com.google.android.exoplayer2.util.Consumer<Any?>,
    Id3Decoder.a_2,
    ComponentFactory<Any>,
    Supplier<Any> {
    /**
     * Ignores both the uri and the response headers and delegates to c(), so every call yields the
     * same single TS extractor.
     */
    override fun a(uri: Uri, responseHeaders: Map<*, *>): Array<Extractor> =
        c()

    /**
     * Cases 12 and the default both call c() on a dispatcher: 12 on the Media3 type and the
     * default on the ExoPlayer type. A target of the wrong type throws ClassCastException.
     */
    override fun accept(target: Any?) {
        when (caseId) {
            // The cast must match the case, because a dispatcher from the other library fails the
            // cast.
            12 -> (target as DrmSessionEventListener.EventDispatcher).c()
            // Case 14 releases the b member of the given holder rather than the holder itself.
            14 -> (target as androidx.media3.exoplayer.source.v.b_2).b.release()
            else -> (target as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).c()
        }
    }

    /**
     * Maps a value to a derived value for each case. Most cases unwrap a Resource and return null
     * on any status other than SUCCESS.
     */
    override fun apply(input: Any?): Any? {
        return when (caseId) {
            // Yields true if any element of the list equals true; an empty list gives false.
            0 -> (input as List<*>).contains(true)
            1 -> {
                val response = input as Resource<*>
                // Only SUCCESS builds a toolbar model. Inside it, a null response body or toolbar
                // still builds a model, with every field made from null inputs.
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        val toolbar: GenericFaqToolbarModel? = (response.data as GenericFaqResponse?)?.toolbar
                        ZGenericFaqToolbarModel(
                            ZIconData.Companion.fromIconData(toolbar?.leftIcon),
                            ZTextData.Companion.create(35, toolbar?.titleData),
                            ZTextData.Companion.create(24, toolbar?.subtitleData),
                            toolbar?.rightButtonList,
                            ZColorData.Companion.create(toolbar?.bgColor)
                        )
                    }
                    else -> null
                }
            }
            2 -> {
                val data: MasterApiResponseData? = (input as Resource<*>).data as MasterApiResponseData?
                data?.orpConfig
            }
            3 -> {
                val response = input as Resource<*>?
                if (response?.status == Resource.Status.LOADING) true else false
            }
            4 -> {
                val data = input as LocationHeaderData?
                data
            }
            5 -> {
                val response = input as Resource<*>
                (response.data as HomeData?)?.showPriorityTab
            }
            6 -> {
                val headerData: HeaderData? = (input as HomeLayoutData).headerData
                if (headerData?.bottomButton?.buttonAlignment == ButtonAlignment.CENTER) {
                    LayoutConfigData(
                        R.dimen.sushi_spacing_extra,
                        R.dimen.sushi_spacing_micro,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_page_side
                    )
                } else {
                    LayoutConfigData(
                        R.dimen.sushi_spacing_macro,
                        R.dimen.zerodp,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_page_side
                    )
                }
            }
            7 -> {
                val sideBarData = (input as HomeLayoutData).sideBarData
                val list: List<SideBarItem>? = sideBarData?.items
                // Takes the second side bar item; getOrNull returns null when the list has fewer
                // than two items instead of throwing.
                val sideBarItem: SideBarItem? = list?.getOrNull(1)
                sideBarItem?.iconData?.code
            }
            8 -> {
                val applicationContext: Context = ZomatoApp.instance.applicationContext
                val sideBarData = (input as HomeLayoutData).sideBarData
                // Reads index 1 through ListUtils2.getSafely, the same position as case 7, so the
                // icon code and the colour come from the same item.
                val color: ColorData? = sideBarData?.items?.let {
                    (ListUtils2.getSafely(1, it) as SideBarItem?)?.iconData?.color
                }
                // resolveColor uses the application context, so the result does not depend on any
                // screen's context.
                ViewUtils2.resolveColor(applicationContext, color)
            }
            9 -> {
                (input as HomeLayoutData).headerData?.subtitle
            }
            10 -> {
                (input as List<RecentSearches>?)?.let {
                    // Sorts by the captured descending comparator and then drops any entry whose
                    // displayName is null. The returned list can therefore be shorter than the
                    // input, and a null input list gives null.
                    it.sortedWith(`SearchUtils$getSearchHistoryStringsLiveData$lambda$4$$inlined$sortedByDescending$1`<RecentSearches>())
                        .mapNotNull { recentSearches ->
                            recentSearches.displayName
                        }
                }
            }
            11 -> input as Long?
            12 -> {
                val tvShowData = input as FullScreenVideoPlayer1Data?
                ZTextData.Companion.create(
                    13,
                    tvShowData?.parentData?.description,
                    colorRes = R.color.sushi_white,
                    maxLines = 8
                )
            }
            13 -> {
                val response = input as Resource<*>
                // Only SUCCESS returns the real flag, which is true only when showPlay equals
                // exactly 1. A missing body gives false.
                if (response.status == Resource.Status.SUCCESS) {
                    (response.data as TvShowDetailPageData?)?.headerData?.showPlay == 1
                } else {
                    // A loading or error state defaults to true rather than false.
                    true
                }
            }
            14 -> {
                val response = input as Resource<*>
                if (response.status == Resource.Status.SUCCESS) {
                    (response.data as TvShowDetailPageData?)?.bottomSheetData?.tabs?.let { tabs ->
                        tabs.map { tab ->
                            tab.title?.text ?: ""
                        }
                    }
                } else {
                    null
                }
            }
            15 -> {
                val response = input as Resource<*>
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        (response.data as HomeListGenericResponse?)?.bottomButton
                    }
                    else ->
                        null
                }
            }
            // Cases 11 and 16 pass the input through unchanged, only casting it.
            16 -> input as ActionItemData?
            17 -> {
                val hcTeamSelectionInitModel = input as HCTeamSelectionInitModel
                hcTeamSelectionInitModel.bgGradient
            }
            18 -> {
                val response = input as Resource<*>
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        (response.data as TriviaPageData?)?.bottomSectionData
                    }
                    else -> null
                }
            }
            else -> {
                // The else branch receives every caseId above 18, and any Resource data it sees is
                // cast to the feedback response type.
                val response = input as Resource<*>
                when (response.status) {
                    Resource.Status.SUCCESS -> {
                        (response.data as SubmitFeedbackResponse?)?.successAction
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * Rebuilds a Media3 object from a Bundle, choosing the target type by caseId.
     */
    override fun b_6(bundle: Bundle): e_2 {
        return when (caseId) {
            3 -> {
                val uri = bundle.getParcelable<Uri>(MediaItem.AdsConfiguration.b)
                // Throws NullPointerException when the bundle has no uri under this key, because
                // an ads configuration cannot be built without one.
                uri!!
                MediaItem.AdsConfiguration(
                    MediaItem.AdsConfiguration.Builder(uri)
                )
            }
            4 -> {
                // Each of the three ints defaults to 0 when its key is absent.
                StreamKey(
                    bundle.getInt(StreamKey.d, 0),
                    bundle.getInt(StreamKey.e, 0),
                    bundle.getInt(StreamKey.f, 0)
                )
            }
            5 -> {
                // The value passed to u.o is true only when the stored type int is 1. An absent
                // key reads as -1, which gives false.
                com.google.android.play.core.integrity.u.o(bundle.getInt(androidx.media3.common.p.a, -1) == 1)
                val rating = bundle.getFloat(PercentageRating.d, -1f)
                // -1 works as the "no rating" marker. An absent or unset rating builds an unrated
                // PercentageRating, and any other value, such as 42.5, builds a rated one.
                if (rating == -1f) PercentageRating() else PercentageRating(rating)
            }
            else -> {
                val cuesWithStylingBundles = bundle.getParcelableArrayList<Bundle>(CueGroup.c)
                val cues: ImmutableList<Cue> =
                    if (cuesWithStylingBundles == null) {
                        // A bundle without the cue list yields an empty cue group instead of
                        // failing.
                        ImmutableList.of()
                    } else {
                        b_2.a(Cue.J, cuesWithStylingBundles)
                    }
                // An absent timestamp reads as 0 from getLong.
                val presentationTimeUs = bundle.getLong(CueGroup.d)
                CueGroup(cues, presentationTimeUs)
            }
        }
    }


    /**
     * Ignores caseId and serves every camera preview request with a new offscreen SurfaceTexture.
     */
    override fun onSurfaceRequested(surfaceRequest: SurfaceRequest) {
        // The texture is sized from the width and height in the request's b, so preview frames
        // arrive at the requested resolution.
        val surfaceTexture = SurfaceTexture(0).apply {
            setDefaultBufferSize(
                surfaceRequest.b.width,
                surfaceRequest.b.height
            )
            // Detaches the texture from the GL context it was created with, leaving it free to be
            // attached to another context later.
            detachFromGLContext()
        }
        val surface = Surface(surfaceTexture)
        // The Surface and the texture are passed together to the c_2 listener, so both stay
        // reachable until the request reports its result.
        surfaceRequest.provideSurface(
            surface,
            androidx.camera.core.impl.utils.executor.a_2.a(),
            androidx.camera.core.internal.c_2(surfaceTexture, surface)
        )
    }

    // Matches the COMM and MLLT frames.
    override fun d(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // When majorVersion is 2 the fourth id is not checked, so only the first three ids must
        // match.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
                (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)))
    }

    override fun invoke(listener: Any?, eventFlags: FlagSet) {
        listener as androidx.media3.exoplayer.analytics.b_2
    }

    /**
     * Ignores caseId and returns a new array on each call with exactly one TsExtractor.
     */
    override fun c(): Array<Extractor> {
        val extractors: Array<Extractor>
        extractors = arrayOf(
            TsExtractor()
        )
        return extractors
    }

    /**
     * Returns the FLAC extractor constructor that takes one int, or null when
     * FlacLibrary.isAvailable() does not return Boolean.TRUE. Class.forName throws if the FLAC
     * classes are not on the classpath.
     */
    override fun g(): Constructor<out Extractor>? {
        var flacConstructor: Constructor<out Extractor>? = null
        val flacLibraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
        val isFlacNativeLibraryAvailable = flacLibraryClass.getMethod("isAvailable").invoke(null)
        if (java.lang.Boolean.TRUE == isFlacNativeLibraryAvailable) {
            flacConstructor =
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
        }
        return flacConstructor
    }

    override fun get(): Any {
        return when (caseId) {
            // Each call builds a new view model and a new repository, so no instances are shared
            // between calls.
            0, 1, 2 -> {
                ProductListingViewModel(ProductListingRepository())
            }
            else -> {
                VariantViewModel(ProductListingRepository())
            }
        }
    }

    /**
     * Case 21 only sets a static flag when enabled. Every other case, when enabled, turns on
     * restrictive data filtering and does nothing when disabled.
     */
    override fun i(enabled: Boolean) {
        when (caseId) {
            21 ->
                if (enabled) {
                    com.facebook.g_2.o = true
                } else {
                    com.facebook.g_2.a
                }
            else ->
                if (enabled) {
                    RestrictiveDataManager.a
                    // The block runs only while CrashShieldHandler.b reports false for
                    // RestrictiveDataManager. Any Throwable is passed to CrashShieldHandler.a
                    // along with that class instead of propagating.
                    if (!CrashShieldHandler.b(RestrictiveDataManager::class.java)) {
                        try {
                            RestrictiveDataManager.b = true
                            RestrictiveDataManager.a.b()
                        } catch (e: Throwable) {
                            CrashShieldHandler.a(RestrictiveDataManager::class.java, e)
                        }
                    }
                }
        }
    }

    /**
     * Forwards the event to each listener as onRenderedFirstFrame, ignoring caseId.
     */
    override fun invoke(listener: Any?) = (listener as Player.Listener).onRenderedFirstFrame()

    override fun j(container: ComponentContainer): Any {
        return when (caseId) {
            // Case 0 ignores the container and returns the shared executor held by
            // ExecutorsRegistrar.b.
            0 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
            1 -> FirebaseMessagingRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.d(container)
        }
    }

    override fun release() {}

    /**
     * Rebuilds an ExoPlayer object from a Bundle. Cases 23, 24 and 25 and the default each read
     * their own keys.
     */
    override fun b(bundle: Bundle): com.google.android.exoplayer2.h_2 {
        return when (caseId) {
            23 -> {
                val builder = ClippingConfiguration.Builder()
                val startPositionMs = bundle.getLong(ClippingConfiguration.a(0), 0L)
                // The start position defaults to 0 and must not be negative. The end position
                // defaults to TIME_END_OF_SOURCE, which is allowed as a special value; otherwise
                // it must also be 0 or more. A bundle with neither key clips from 0 to the end of
                // the source.
                _COROUTINE.a_2.p(startPositionMs >= 0L)
                builder.a = startPositionMs
                val endPositionMs = bundle.getLong(ClippingConfiguration.a(1), C.TIME_END_OF_SOURCE)
                _COROUTINE.a_2.p(endPositionMs == C.TIME_END_OF_SOURCE || endPositionMs >= 0L)
                builder.b = endPositionMs
                builder.c = bundle.getBoolean(ClippingConfiguration.a(2), false)
                builder.d = bundle.getBoolean(ClippingConfiguration.a(3), false)
                builder.e = bundle.getBoolean(ClippingConfiguration.a(4), false)
                com.google.android.exoplayer2.MediaItem.ClippingProperties(builder)
            }
            24 -> {
                // The keys are base-36 strings of 0 and 1, which are "0" and "1". The stored type
                // must be 1, and an absent type reads as -1 and fails the check passed to p.
                _COROUTINE.a_2.p(bundle.getInt(Integer.toString(0, Character.MAX_RADIX), -1) == 1)
                val rating = bundle.getFloat(Integer.toString(1, Character.MAX_RADIX), -1f)
                if (rating == -1f) com.google.android.exoplayer2.PercentageRating() else com.google.android.exoplayer2.PercentageRating(rating)
            }
            25 -> {
                // The type must be 2. Without its key the star count defaults to 5, and a rating
                // of -1 builds an unrated StarRating with that many stars.
                _COROUTINE.a_2.p(bundle.getInt(StarRating.a(0), -1) == 2)
                val maxStars = bundle.getInt(StarRating.a(1), 5)
                val rating: Float = bundle.getFloat(StarRating.a(2), -1f)
                if (rating == -1f) StarRating(maxStars) else StarRating(maxStars, rating)
            }
            else -> {
                // Only keys present in the bundle overwrite builder fields, so every absent field
                // keeps the builder's default value.
                val builder = AudioAttributes.Builder()
                if (bundle.containsKey(AudioAttributes.b(0))) {
                    builder.a = bundle.getInt(AudioAttributes.b(0))
                }
                if (bundle.containsKey(AudioAttributes.b(1))) {
                    builder.b = bundle.getInt(AudioAttributes.b(1))
                }
                if (bundle.containsKey(AudioAttributes.b(2))) {
                    builder.c = bundle.getInt(AudioAttributes.b(2))
                }
                if (bundle.containsKey(AudioAttributes.b(3))) {
                    builder.d = bundle.getInt(AudioAttributes.b(3))
                }
                AudioAttributes(builder.a, builder.b, builder.c, builder.d)
            }
        }
    }
}
