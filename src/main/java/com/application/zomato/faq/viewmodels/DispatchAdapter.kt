/*
 * Adapts one object to many callback and conversion interfaces, with the integer kind choosing the
 * behaviour inside apply, b, h and invoke. In apply, kinds 0 to 19 each read one field or flag
 * from a Resource, wrapper or plain value, and any other kind falls to the feedback overlay
 * branch. b rebuilds an object from a Bundle, h reads one JSON object into a built model, and
 * invoke calls three listener methods in a fixed order. The remaining overrides ignore kind and
 * return a fixed value, a fresh object, or a simple pass-through of their input. No state is held
 * beyond kind, so one instance can be reused for any number of calls.
 */
package com.application.zomato.faq.viewmodels

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import androidx.arch.core.util.Function
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.k_2
import com.application.zomato.R
import com.application.zomato.faq.models.GenericFaqResponse
import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.SideBarItem
import com.application.zomato.tabbed.data.TabDataWrapper
import com.application.zomato.tabbed.home.TabsFontSizeData
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.i_2
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter
import com.google.android.exoplayer2.source.a0
import com.google.android.exoplayer2.source.ads.a_2.a_3
import com.google.android.exoplayer2.source.chunk.f_2
import com.google.android.exoplayer2.source.v
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.d_2
import com.google.android.exoplayer2.util.u
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.c_2
import com.google.crypto.tink.internal.t
import com.google.crypto.tink.proto.g1
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.e_2
import com.google.firebase.crashlytics.internal.model.r
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.crashlytics.internal.model.w
import com.google.firebase.crashlytics.internal.model.x
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.commons.logging.CrashLogger
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.gamification.handcricket.teamselection.HCTeamSelectionInitModel
import com.zomato.gamification.trivia.models.TriviaLobbyEventTimelineResponse
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ToroExoPlayerHelper
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections

// Each callback dispatches on [kind] to the behaviour of the callback it stands in for.
class DispatchAdapter(val kind: Int) : 
    Function<Any?, Any?>, 
    ListenerSet.Event<Any?>, 
    i_2, 
    MediaCodecUtil.f_2<Any?>, 
    v.a_2, 
    d_2<Any?>,
    h_2.a_2, 
    f_2.a_2, 
    c_2.a_2, 
    com.google.firebase.platforminfo.f_2.a_2, 
    e_2, 
    CrashlyticsReportJsonTransform.a_2, 
    Continuation<Any?, Any?>, 
    SuccessContinuation<Any?, Any?>, 
    ToroExoPlayerHelper.DataSpecResolver, 
    OnFailureListener, 
    ToroExoPlayerHelper.UriResolver, 
    k_2.b_2 {

    /**
     * Drops eventTime, format and evaluation and keeps only kind, so an instance built this way
     * behaves like one built from kind alone.
     */
    constructor(eventTime: AnalyticsListener.a_2, format: Format, evaluation: com.google.android.exoplayer2.decoder.c_2, kind: Int) : this(kind)

    /**
     * Ignores the uri and the headers and returns whatever createExtractors builds.
     */
    override fun a_6(uri: Uri, responseHeaders: Map<*, *>): Array<com.google.android.exoplayer2.extractor.e_2> {
         return createExtractors()
    }

    /**
     * Casts event to a0.b_2, which throws ClassCastException for any other event type, then calls
     * release on its b field.
     */
    override fun accept(event: Any?) {
        (event as a0.b_2).b.release()
    }

    /**
     * Casts input to the type that the kind expects, so a mismatched input throws
     * ClassCastException instead of returning null; negative kinds and kinds above 19 reach the
     * else branch.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val resource = input as Resource<GenericFaqResponse>
                // A non-success status yields null even when data is present, so observers see a
                // value only after success.
                return if (resource.status == Resource.Status.SUCCESS) resource.data?.bgColor else null
            }
            1 -> {
                 // The nullable cast lets a null input fall through to a null result instead of
                 // throwing.
                 val resource = input as Resource<MasterApiResponseData>?
                 return if (resource?.status == Resource.Status.SUCCESS) resource.data?.navigationActions else null
            }
            2 -> {
                val resource = input as Resource<HomeData>
                val selectedTitleFont = resource.data?.selectedTitleFont
                val unselectedTitleFont = resource.data?.unselectedTitleFont
                // Built whatever the status is; with null data both fonts are null but a
                // TabsFontSizeData is still returned.
                return TabsFontSizeData(selectedTitleFont, unselectedTitleFont)
            }
            3 -> {
                 val wrapper = input as TabDataWrapper
                 return wrapper.headerData?.bottomButton
            }
            4 -> {
                val wrapper = input as TabDataWrapper
                // An empty items list makes firstOrNull return null, which leads to the 8 branch
                // just as a missing side bar does.
                val sideBarItem = wrapper.sideBarData?.items?.let { it.firstOrNull() as SideBarItem? }
                // 8 hides the view when there is no side bar item, 0 shows it
                return if (sideBarItem == null) 8 else 0
            }
            5 -> {
                val wrapper = input as TabDataWrapper
                return wrapper.headerData?.contentDescription?.accessibilityTextToRead
            }
            6 -> {
                val wrapper = input as TabDataWrapper
                 // A missing header, button or alignment compares unequal to CENTER, so the result
                 // is false rather than null.
                 return wrapper.headerData?.bottomButton?.buttonAlignment == ButtonAlignment.CENTER
            }
            7 -> {
                val resource = input as Resource<FullScreenVideoPageData>
                return if (resource.status == Resource.Status.SUCCESS) resource.data else null
            }
            8 -> {
                val data = input as SearchHeaderData?
                return data?.locationHeaderData
            }
            9 -> {
                // The input is ignored, so this kind maps every value to true.
                return true
            }
            10 -> {
                val data = input as FullScreenVideoPlayer1Data?
                return data?.shareData
            }
            11 -> {
                val resource = input as Resource<PlaylistData>
                val title = resource.data?.title
                // The title is read before the status check but is used only on success; any other
                // status gives null.
                return if (resource.status == Resource.Status.SUCCESS) ZTextData.Companion.create(25, title, colorRes = R.color.sushi_black) else null
            }
            12 -> {
                val resource = input as Resource<TvShowDetailPageData>
                 val text = resource.data?.bottomSheetData?.header?.title
                 // On failure the result is a ZTextData with style 37 and null text rather than
                 // null, so observers of this kind always receive a non-null value.
                 return if (resource.status == Resource.Status.SUCCESS) {
                     ZTextData.Companion.create(28, text, colorAttr = android.R.attr.textColorPrimary)
                 } else {
                     ZTextData.Companion.create(37, null as String?)
                 }
            }
            13 -> {
                val resource = input as Resource<HomeListGenericResponse>
                return if (resource.status == Resource.Status.SUCCESS) resource.data?.bottomContainer else null
            }
            14 -> {
                val resource = input as Resource<GenericListingResponse>
                // Any non-success status returns null before a curator is built; success with null
                // data returns an empty list instead of null.
                if (resource.status != Resource.Status.SUCCESS) return null
                val curator = GenericListingCurator()
                val data = resource.data
                // The data is passed to curate with null as its second argument.
                return if (data != null) curator.curate(data, null) else emptyList<Any>()
            }
            15 -> {
                // Passes the value through, null included; any non-Boolean input throws here.
                return input as Boolean?
            }
            16 -> {
                 val data = input as HCTeamSelectionInitModel
                 return data.bottomText
            }
             17 -> {
                 val resource = input as Resource<*>
                 // The is check means a success carrying any other data type returns null rather
                 // than throwing.
                 return if (resource.status == Resource.Status.SUCCESS && resource.data is TriviaLobbyEventTimelineResponse) (resource.data as TriviaLobbyEventTimelineResponse).eventDuration else null
            }
             18 -> {
                 val status = input as LoadState
                 // Only FAILED and NO_CONTENT give true; every other LoadState gives false.
                 return status == LoadState.FAILED || status == LoadState.NO_CONTENT
            }
             19 -> {
                 // Folds null into false: null gives false, false gives false, and true gives
                 // true.
                 return (input as Boolean?) == true
            }
            else -> {
                val resource = input as Resource<FeedbackResponse>
                // No status check here, so overlayData is returned whenever data is present,
                // whatever the status.
                return resource.data?.overlayData
            }
        }
    }

    /**
     * Reads the Bundle into a new object: kind 5 builds an a_3, and every other kind builds
     * TrackSelectionOverrides.
     */
    override fun b(bundle: Bundle): h_2 {
        when (kind) {
            5 -> {
                val adGroupTimesUs = bundle.getLong(a_3.b(0))
                // A missing long key reads as 0, a missing boolean as false, and this int falls
                // back to -1 when absent.
                val adGroupCount = bundle.getInt(a_3.b(1), -1)
                val parcelableArrayList = bundle.getParcelableArrayList<Uri>(a_3.b(2))
                val adsPerAdGroup = bundle.getIntArray(a_3.b(3))
                val adDurationsUs = bundle.getLongArray(a_3.b(4))
                val adResumePositionUs = bundle.getLong(a_3.b(5))
                val adGroupFlag = bundle.getBoolean(a_3.b(6))

                // A missing Uri list becomes an empty array, and missing int or long arrays become
                // empty arrays below, so the constructor never receives null arrays.
                val adUris = parcelableArrayList?.toTypedArray() ?: arrayOf<Uri>()
                return a_3(adGroupTimesUs, adGroupCount, adsPerAdGroup ?: IntArray(0), adUris, adDurationsUs ?: LongArray(0), adResumePositionUs, adGroupFlag)
            }
            else -> {
                // Integer.toString(0, 36) is the key "0"; an empty ImmutableList is passed as the
                // third argument.
                val list = com.google.android.exoplayer2.util.a_2.b(TrackSelectionOverrides.a_2.c,
                        bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)), ImmutableList.of())
                val builder = ImmutableMap.Builder<Any?, Any?>()
                for (i in 0 until list.size) {
                    val selectionOverride = list[i] as TrackSelectionOverrides.a_2
                    // Each override is keyed by its a field, and list order decides the order of
                    // insertion.
                    builder.put(selectionOverride.a, selectionOverride)
                }
                // buildOrThrow throws IllegalArgumentException when two overrides share the same a
                // key, so a Bundle with such duplicates cannot be read.
                return TrackSelectionOverrides(builder.buildOrThrow())
            }
        }
    }

    override fun c(spec: DataSpec): DataSpec {
        // Hands the spec and the headers from AtomicUiKit's communicator to spec.a and returns its
        // result in place of the original spec.
        return spec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
    }

    override fun then(result: Any?): Task<Any?> {
        // The result is ignored; the continuation yields a task that is already complete with a
        // null value.
        return Tasks.forResult<Any?>(null)
    }

    override fun e(uri: Uri): Uri {
        // Returns the uri unchanged.
        return uri
    }

    override fun f(codecInfo: Any?): Int {
        // Scores the codec by its name field: 1 for names starting with OMX.google or c2.android,
        // -1 for OMX.MTK.AUDIO.DECODER.RAW when u.a is below 26, and 0 for all others.
        val name = (codecInfo as com.google.android.exoplayer2.mediacodec.h_2).a
        // For example, "c2.android.aac.decoder" scores 1, and OMX.MTK.AUDIO.DECODER.RAW scores -1
        // when u.a is 25 but 0 when it is 26.
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (u.a < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            1
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns 403 without reading the task, whether it succeeded or failed.
        return 403
    }

    @Throws(IOException::class)
    override fun h(reader: JsonReader): Any? {
        when (kind) {
            16 -> {
                val assignmentBuilder = w.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Names that are not listed are skipped with skipValue, so extra fields do not
                    // break parsing; a listed field that is absent leaves that builder field
                    // unset.
                    when (reader.nextName()) {
                        "parameterKey" -> assignmentBuilder.b = reader.nextString() ?: throw NullPointerException("Null parameterKey")
                        "templateVersion" -> assignmentBuilder.d = reader.nextLong()
                        "rolloutVariant" -> {
                            // The nested rolloutVariant object is read into a builder of its own
                            // and built before it is stored on the outer builder.
                            val variantBuilder = x.a_2()
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> variantBuilder.b = reader.nextString() ?: throw NullPointerException("Null variantId")
                                    "rolloutId" -> variantBuilder.a = reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            assignmentBuilder.a = variantBuilder.a()
                        }
                        "parameterValue" -> assignmentBuilder.c = reader.nextString() ?: throw NullPointerException("Null parameterValue")
                        else -> reader.skipValue()
                    }
                }
                // Consuming the closing brace leaves the reader just after this object, which
                // matters when the caller reads further values from the same stream.
                reader.endObject()
                return assignmentBuilder.a()
            }
            else -> {
                val threadBuilder = r.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "frames" -> {
                            val frames = ArrayList<Any?>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Each array element is handed to
                                // CrashlyticsReportJsonTransform.a, which must consume the whole
                                // element or the next hasNext check will see its leftover tokens.
                                frames.add(CrashlyticsReportJsonTransform.a(reader))
                            }
                            reader.endArray()
                            // The list is wrapped unmodifiable; an empty frames array gives an
                            // empty list, not null.
                            threadBuilder.c = Collections.unmodifiableList(frames) ?: throw NullPointerException("Null frames")
                        }
                        "name" -> threadBuilder.a = reader.nextString() ?: throw NullPointerException("Null name")
                        "importance" -> threadBuilder.b = reader.nextInt()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return threadBuilder.a()
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun i(t: t): Key {
         val serialization = t as com.google.crypto.tink.internal.r
         if (serialization.a != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters")
         }
         try {
             val proto = g1.K(com.google.crypto.tink.shaded.protobuf.k_2.a(), serialization.c)
             // Rejects any parsed proto whose I() value is nonzero.
             if (proto.I() != 0) throw GeneralSecurityException("Only version 0 keys are accepted")
             val variant = com.google.crypto.tink.aead.a0.a(serialization.e)
             val keyBytes = proto.H().toByteArray()
             // Builds the key from the variant read from serialization.e, the wrapped key bytes
             // and serialization.f.
             return com.google.crypto.tink.aead.x.a(
                  variant,
                  com.google.android.gms.internal.clearcut.g_2(com.google.crypto.tink.util.a_2.a(keyBytes), 5),
                  serialization.f
             )
         } catch (e: InvalidProtocolBufferException) {
           // Only protobuf parse failures are turned into GeneralSecurityException; other
           // exceptions propagate unchanged.
           throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
         }
    }

    override fun invoke(listener: Any?) {
        // Kind 0 calls a, G and z in that order, and every other kind calls c, n0 and z, so z is
        // the last call on both paths.
        when (kind) {
            0 -> {
                val analyticsListener = listener as AnalyticsListener
                analyticsListener.a()
                analyticsListener.G()
                analyticsListener.z()
            }
            else -> {
                val analyticsListener = listener as AnalyticsListener
                analyticsListener.c()
                analyticsListener.n0()
                analyticsListener.z()
            }
        }
    }

    override fun j(registrar: ComponentRegistrar): List<*> {
        // Returns the registrar's components unchanged.
        return registrar.components
    }

    override fun k(): v {
        // Creates a new adapter on every call, so callers do not share one.
        return MediaParserExtractorAdapter()
    }

    fun createExtractors(): Array<com.google.android.exoplayer2.extractor.e_2> {
        // Builds a fresh single-element array on every call, so no two callers share an extractor
        // instance.
        return arrayOf<com.google.android.exoplayer2.extractor.e_2>(AdtsExtractor())
    }

    override fun onFailure(e: Exception) {
        // Logs the failure and does not rethrow it, so the task chain reports nothing further.
        CrashLogger.logException(e)
    }

    override fun n(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // getInstallerPackageName returns null when the installer is unknown; that case gives an
        // empty string, while any other name is passed through FirebaseCommonRegistrar.a.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }
}
