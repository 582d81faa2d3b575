/*
 * One class implements about a dozen single-method callback interfaces, and the constructor's mode
 * integer picks which body runs in apply, b, get, h, invoke and j. The other callbacks run the
 * same code for every instance. apply turns Resource wrappers, navigation models and load states
 * into the values that home, video, trivia and payment screens read. b rebuilds subtitle cues or
 * track-selection overrides from a Bundle, and h turns a JSON object into a Crashlytics model. i
 * parses a serialized ChaCha20-Poly1305 Tink key, and j builds Firebase components. Instances
 * share no state beyond the immutable mode.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.util.Base64
import android.util.JsonReader
import androidx.media3.datasource.DataSpec
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.HomeNavigationData
import com.application.zomato.tabbed.data.SideBarItem
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.h0
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.gms.tasks.Task
import com.google.common.primitives.Ints
import com.google.crypto.tink.Key
import com.google.crypto.tink.proto.ChaCha20Poly1305Key
import com.google.crypto.tink.shaded.protobuf.k_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.grofers.quickdelivery.ui.screens.pdp.VariantViewModel
import com.grofers.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository
import com.grofers.quickdelivery.ui.screens.productListing.viewmodels.AgeConsentViewModel
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.searchv14.source.curators.SearchSnippetCurator
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.gamification.trivia.lobby.TriviaLobbyResponseModel
import com.zomato.gamification.trivia.models.TriviaBaseResponseModel
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ToroExoPlayerHelper
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import kotlin.NoWhenBranchMatchedException
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineWalletData
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewState
import payments.zomato.paymentkit.tokenisation.FullPageOptInData
import payments.zomato.paymentkit.tokenisation.FullPageOptInViewModel

/**
 * Implements several unrelated callback interfaces at once; [mode] selects which
 * callback body an instance runs.
 */
class e0(@JvmField val mode: Int) :
    androidx.arch.core.util.Function<Any?, Any?>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    com.google.android.exoplayer2.h_2.a_2,
    com.google.crypto.tink.internal.c_2.a_2,
    CrashlyticsReportJsonTransform.a_2,
    com.google.android.gms.tasks.Continuation<Any?, Any?>,
    ToroExoPlayerHelper.DataSpecResolver,
    androidx.media3.datasource.cache.f_2.a_2,
    androidx.media3.datasource.k_2.b_2,
    com.google.firebase.components.d<Any>,
    androidx.core.util.Supplier<Any> {

    /**
     * Forwards cache progress to the static ExoPlayerVideoCaching.progressListener when one is
     * set. While it is null the update is dropped.
     */
    override fun a(duration: Long, bytesTransferred: Long, avgSpeedBytesPerSec: Long) {
        ExoPlayerVideoCaching.progressListener?.a(duration, bytesTransferred, avgSpeedBytesPerSec)
    }

    /**
     * Modes 0, 1 and 11 return true whatever the input, and mode 12 returns the input unchanged.
     * Any mode above 21, or any negative mode, falls to the final branch, which expects a Resource
     * of FullPageOptInData.
     */
    override fun apply(t: Any?): Any? {
        return when(mode) {
            0 -> true
            1 -> true
            2 -> {
                // This is the only branch that accepts a null Resource. A null input, or any
                // status other than SUCCESS, yields null rather than the page header.
                val resource = t as Resource<*>?
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    (resource.data as MasterApiResponseData?)?.pageHeaderData
                } else null
            }
            // Modes 3 and 4 do not check the status, so a LOADING or ERROR Resource still returns
            // whatever its data holds. A null input throws here.
            3 -> ((t as Resource<*>).data as HomeData?)?.bottomBarData
            4 -> ((t as Resource<*>).data as HomeData?)?.searchSnippetHeaderData
            5 -> (t as Resource<*>).data as HomeNavigationData?
            6 -> (t as HomeNavigationData).navigationHeaderData?.rightButtons
            // Reads the second sidebar item, at index 1. With no sidebar data, or a list of size 0
            // or 1, the result is the empty string.
            7 -> (t as HomeNavigationData).sideBarData?.items?.getOrNull(1)?.title?.text ?: ""
            8 -> {
                val navigationData = t as HomeNavigationData
                // Needs ZomatoApp.instance to be initialised before this mode runs.
                val applicationContext: Context = ZomatoApp.instance.applicationContext
                val items = navigationData.sideBarData?.items
                // Takes the icon colour of the first sidebar item. If the sidebar items are null,
                // null is passed to resolveColor.
                val color = if (items != null) {
                    (ListUtils2.getItemAt(0, items) as SideBarItem?)?.iconData?.color
                } else null
                ViewUtils2.resolveColor(applicationContext, color)
            }
            // Returns 8 when the header has no image and 0 when it does.
            9 -> if ((t as HomeNavigationData).headerData?.image == null) 8 else 0
            // Example: a header whose bottom button has text gets the size_90 offset. A header
            // with no button, or a button without text, gets size_70.
            10 -> if ((t as HomeNavigationData).headerData?.bottomButton?.text != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_90)
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_70)
            }
            11 -> true
            12 -> t
            // The active index is returned only on SUCCESS. Any other status gives null, and so
            // does SUCCESS with null data.
            13 -> (t as Resource<*>).let {
                if (it.status == Resource.Status.SUCCESS) {
                    (it.data as PlaylistData?)?.activeIndex
                } else null
            }
            14 -> {
                val resource = t as Resource<*>
                if (resource.status == Resource.Status.SUCCESS) {
                    // On SUCCESS the header image is wrapped together with the windowBackground
                    // theme attribute. Other statuses get an image built from null.
                    ZImageData.Companion.create(
                        (resource.data as TvShowDetailPageData?)?.headerData?.headerImageData,
                        android.R.attr.windowBackground
                    )
                } else {
                    ZImageData.Companion.create(null)
                }
            }
            15 -> (t as Resource<*>).let {
                if (it.status == Resource.Status.SUCCESS) {
                    // Success and non-success pass different first arguments, 23 and 22, and only
                    // success sets the sushi_grey_500 colour.
                    ZTextData.Companion.create(
                        23,
                        ((it.data as TvShowDetailPageData?)
                            ?.bottomSheetData
                            ?.header?.subtitle2),
                        colorRes = R.color.sushi_grey_500
                    )
                } else {
                    ZTextData.Companion.create(22, null as String?)
                }
            }
            16 -> (t as HCTeamSelectionInitModel).toolbarData
            // The curated snippets are copied into a new list, so adding to it never changes the
            // curator's result. The returned list always ends with exactly one EmptySnippetData
            // whose height is size_100.
            17 -> ArrayList<Any?>(
                SearchSnippetCurator.curateSnippets((t as HCTeamSelectionInitModel).items)
            ).apply {
                add(EmptySnippetData(
                    height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
                ))
            }
            18 -> (t as Resource<*>).let {
                if (it.status == Resource.Status.SUCCESS)
                    (it.data as TriviaLobbyResponseModel?)?.bottomSectionData
                else null
            }
            19 -> (t as Resource<*>).let {
                if (it.status == Resource.Status.SUCCESS)
                    (it.data as TriviaBaseResponseModel?)
                else null
            }
            // A null LoadState compares unequal to LOADING and yields false.
            20 -> (t as LoadState?) == LoadState.LOADING
            21 -> (t as Resource<*>).let {
                when(it.status) {
                    // SUCCESS needs non-null data, because the !! throws a NullPointerException
                    // when data is null.
                    Resource.Status.SUCCESS -> CreditLineWalletViewState.Success(it.data!! as CreditLineWalletData)
                    Resource.Status.ERROR -> CreditLineWalletViewState.Error
                    Resource.Status.LOADING -> CreditLineWalletViewState.Loading
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> (t as Resource<*>).run {
                // Default branch: a SUCCESS whose data is null becomes Error carrying the
                // Resource's message, the same as an ERROR status.
                when(status) {
                    Resource.Status.SUCCESS -> (data as FullPageOptInData?)?.let {
                        FullPageOptInViewModel.PageState.Success(it)
                    } ?: FullPageOptInViewModel.PageState.Error(message)
                    Resource.Status.ERROR -> FullPageOptInViewModel.PageState.Error(message)
                    Resource.Status.LOADING -> FullPageOptInViewModel.PageState.Loading
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Mode 1 rebuilds a Cue from a Bundle and every other mode rebuilds a track-selection
     * override. Keys come from Cue.a(n), and fields whose keys are absent keep the builder's
     * defaults.
     */
    override fun b(bundle: Bundle): com.google.android.exoplayer2.h_2 {
        return when(mode) {
            1 -> {
                val builder = Cue.Builder()
                val text = bundle.getCharSequence(Cue.a(0))
                if (text != null) {
                    builder.a = text
                }
                val textAlignment = bundle.getSerializable(Cue.a(1)) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.c = textAlignment
                }
                val multiRowAlignment = bundle.getSerializable(Cue.a(2)) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.d = multiRowAlignment
                }
                val bitmap = bundle.getParcelable<Bitmap>(Cue.a(3))
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // The two values at indexes 4 and 5 are applied only together. If only one key is
                // present, neither field is set.
                if (bundle.containsKey(Cue.a(4)) && bundle.containsKey(Cue.a(5))) {
                    val line = bundle.getFloat(Cue.a(4))
                    val lineType = bundle.getInt(Cue.a(5))
                    builder.e = line
                    builder.f = lineType
                }
                if (bundle.containsKey(Cue.a(6))) {
                    builder.g = bundle.getInt(Cue.a(6))
                }
                if (bundle.containsKey(Cue.a(7))) {
                    builder.h = bundle.getFloat(Cue.a(7))
                }
                if (bundle.containsKey(Cue.a(8))) {
                    builder.i = bundle.getInt(Cue.a(8))
                }
                // As above, indexes 10 and 9 form a pair, and both keys must be present for either
                // value to be used.
                if (bundle.containsKey(Cue.a(10)) && bundle.containsKey(Cue.a(9))) {
                    val textSize = bundle.getFloat(Cue.a(10))
                    val textSizeType = bundle.getInt(Cue.a(9))
                    builder.k = textSize
                    builder.j = textSizeType
                }
                if (bundle.containsKey(Cue.a(11))) {
                    builder.l = bundle.getFloat(Cue.a(11))
                }
                if (bundle.containsKey(Cue.a(12))) {
                    builder.m = bundle.getFloat(Cue.a(12))
                }
                // Key 13 sets o and turns n on. Step 243 then clears n unless the boolean at key
                // 14 is true, so n ends true only when key 13 is present and key 14 holds true.
                if (bundle.containsKey(Cue.a(13))) {
                    builder.o = bundle.getInt(Cue.a(13))
                    builder.n = true
                }
                if (!bundle.getBoolean(Cue.a(14), false)) {
                    builder.n = false
                }
                if (bundle.containsKey(Cue.a(15))) {
                    builder.p = bundle.getInt(Cue.a(15))
                }
                if (bundle.containsKey(Cue.a(16))) {
                    builder.q = bundle.getFloat(Cue.a(16))
                }
                builder.a()
            }
            else -> {
                // Integer.toString(0, 36) gives "0". The nested bundle under that key is required,
                // and the !! throws if it is missing.
                val trackGroup = h0.d.b(
                    bundle.getBundle(Integer.toString(0, 36))!!
                ) as h0
                // Key "1" holds optional indices. Without them the override is built from the
                // group alone. With them, Ints.asList presents the int array as a List<Integer>.
                val trackIndices = bundle.getIntArray(Integer.toString(1, 36))
                if (trackIndices == null) {
                    TrackSelectionOverrides.a_2(trackGroup)
                } else {
                    TrackSelectionOverrides.a_2(trackGroup, Ints.asList(*trackIndices))
                }
            }
        }
    }

    /**
     * Both branches pass the communicator's video headers to dataSpec.a and return its result.
     */
    override fun c(dataSpec: DataSpec) = when(mode) {
        13 -> dataSpec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
        else -> dataSpec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
    }

    /**
     * Returns the Uri unchanged.
     */
    override fun e(uri: Uri): Uri {
        return uri
    }

    /**
     * A successful task becomes a completed task holding the value of the token result's a(). A
     * failed task becomes a failed task with the same exception, and the !! throws if that
     * exception is null.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            com.google.android.gms.tasks.Tasks.forResult((task.result as AppCheckTokenResult).a())
        } else {
            com.google.android.gms.tasks.Tasks.forException<Any?>(task.exception!!)
        }
    }

    /**
     * Every call builds a new view model with a new repository. Mode 0 builds the age-consent
     * model for the age-consent bottom-sheet interaction source, and any other mode builds
     * VariantViewModel.
     */
    override fun get(): Any {
        return when(mode) {
            0 -> AgeConsentViewModel(
                AgeConsentRepository(),
                CalvizoSnippetInteractionProvider(CalvizoInteractionSources.AGE_CONSENT_BOTTOM_SHEET),
                false
            )
            else -> VariantViewModel(ProductListingRepository())
        }
    }

    /**
     * Mode 10 delegates to CrashlyticsReportJsonTransform.b. Every other mode reads one JSON
     * object into the builder from o.a().
     */
    @Throws(IOException::class)
    override fun h(reader: JsonReader): Any {
        return when(mode) {
            10 -> CrashlyticsReportJsonTransform.b(reader)
            else -> {
                val builder = com.google.firebase.crashlytics.internal.model.o.a()
                // beginObject and endObject must bracket the loop. Unknown names are skipped with
                // skipValue, so extra fields do not break parsing.
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> {
                            val name = reader.nextString() ?: throw NullPointerException("Null name")
                            builder.c = name
                        }
                        "size" -> builder.b = reader.nextLong()
                        "uuid" -> {
                            // The uuid arrives as Base64 text, decoded with flag 2. Its bytes are
                            // then turned back into a String using the charset
                            // CrashlyticsReport.a.
                            val bytes = Base64.decode(reader.nextString(), 2)
                            builder.d = String(bytes, CrashlyticsReport.a)
                        }
                        "baseAddress" -> builder.a = reader.nextLong()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Fields that never appear in the JSON stay at the builder's defaults when
                // builder.a() runs.
                builder.a()
            }
        }
    }

    /**
     * Parses a serialized ChaCha20-Poly1305 key. It checks the type URL, parses the proto from
     * serialization.c, requires version 0, and maps serialization.e to the variant. The key bytes
     * and serialization.f then go to aead.q.a.
     */
    @Throws(GeneralSecurityException::class)
    override fun i(t: com.google.crypto.tink.internal.t): Key {
        val serialization = t as com.google.crypto.tink.internal.r
        // A wrong type URL throws IllegalArgumentException, not the declared
        // GeneralSecurityException.
        if (serialization.a != "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters")
        }
        try {
            val key: ChaCha20Poly1305Key = ChaCha20Poly1305Key.K(k_2.a(), serialization.c)
            // A key with any version other than 0, such as 1, is rejected.
            if (key.I() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val variant = com.google.crypto.tink.aead.t.a(serialization.e)
            val keyBytes = key.H().toByteArray()
            return com.google.crypto.tink.aead.q.a(
                variant,
                com.google.android.gms.internal.clearcut.g_2(com.google.crypto.tink.util.a_2.a(keyBytes), 5),
                serialization.f
            )
        } catch (ex: InvalidProtocolBufferException) {
            // Malformed proto bytes surface as GeneralSecurityException, so callers handle a
            // single exception type. The original exception is not attached as the cause.
            throw GeneralSecurityException("Parsing ChaCha20Poly1305Key failed")
        }
    }

    /**
     * Mode 0 calls Y and then x on the listener. Any other mode calls e0 and then c0.
     */
    override fun invoke(analyticsListener: Any) {
        when(mode) {
            0 -> {
                analyticsListener as AnalyticsListener
                analyticsListener.Y()
                analyticsListener.x()
            }
            else -> {
                analyticsListener as AnalyticsListener
                analyticsListener.e0()
                analyticsListener.c0()
            }
        }
    }

    /**
     * Only mode is kept. The event time and decoder counters are not stored, so the instance
     * behaves exactly like one built with mode alone.
     */
    constructor(mode: Int, eventTime: AnalyticsListener.a_2?, videoDecoderCounters: DecoderCounters?) : this(mode)

    /**
     * Firebase component factory. Mode 1 ignores the container and returns the executor held in
     * ExecutorsRegistrar.c. Modes 4 and above, and negative modes, build the sessions component.
     */
    override fun j(container: com.google.firebase.components.r): Any {
        return when(mode) {
            0 -> AbtRegistrar.a(container)
            1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
            2 -> FirestoreRegistrar.a(container)
            3 -> FirebasePerfRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.b(container)
        }
    }
}
