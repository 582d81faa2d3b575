/*
 * Implements many single-method callbacks in one class, with the mode set at construction choosing
 * the branch in invoke, apply, b, h and j; the other methods ignore it. The callbacks include
 * analytics listener dispatch, a fixed TS extractor factory, Crashlytics report serialization,
 * cursor column reads and restoring two kinds of object from a Bundle. They also include DataSpec
 * header updates, recording an in-app review failure and detecting the device form factor. The
 * rest parse Crashlytics JSON objects, parse serialized AES-EAX keys and pick a Firebase component
 * registrar. Calls are independent, and no state is shared beyond mode.
 */
package com.google.android.exoplayer2

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import androidx.media3.datasource.DataSpec
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.e_2
import com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.google.crypto.tink.Key
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.library.zomato.ordering.crystal.viewholder.CrystalViewHolderUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.crystal.util.InAppReviewState
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

// One class serving many callbacks; mode selects the behaviour where a callback has variants.
class v0(val mode: Int) :
    h_2.a_2, com.google.android.exoplayer2.extractor.i_2,
    com.google.crypto.tink.internal.c_2.a_2, com.google.firebase.platforminfo.f_2.a_2,
    com.google.firebase.inject.Deferred.DeferredHandler<Any?>, CrashlyticsReportJsonTransform.a_2, com.google.android.datatransport.d_2,
    ImmutableSortedMap.Builder.a_2, com.google.firebase.firestore.util.g_2,
    CrystalViewHolderUtils.Callback,
    VideoCacheConfig.DataSpecUpdater, com.google.android.gms.tasks.OnFailureListener,
    androidx.media3.datasource.k_2.b_2, com.google.android.exoplayer2.util.g_2.a_2<Any?>,
    com.google.firebase.components.d_2<Any?> {

    /**
     * Only mode is stored; the event time, count and both long values are dropped.
     */
    constructor(eventTime: AnalyticsListener.a_2, count: Int, firstValue: Long, secondValue: Long, mode: Int) : this(mode)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> (p1 as AnalyticsListener).I()
            else -> (p1 as AnalyticsListener).b0()
        }
    }

    /**
     * The URI and response headers are ignored, so every source gets the same extractor set.
     */
    override fun a_6(uri: Uri, map: Map<*, *>): Array<e_2> = d()
    /**
     * A new array holding one fresh TsExtractor is built on each call, so extractor instances are
     * never shared between calls.
     */
    fun d(): Array<e_2> = arrayOf<e_2>(TsExtractor())


    /**
     * Mode 16 encodes the string from CrashlyticsReportJsonTransform.a.a as UTF-8 bytes. Mode 18
     * and every other mode read cursor column 0 as a long.
     */
    override fun apply(p1: Any?): Any? {
        return when (mode) {
            16 -> {
                val convertedApiRequest = p1 as CrashlyticsReport
                CrashlyticsReportJsonTransform.a.a(convertedApiRequest)
                    .toByteArray(Charset.forName("UTF-8"))
            }
            18 -> (p1 as Cursor).getLong(0)
            else -> (p1 as Cursor).getLong(0)
        }
    }
    /**
     * Mode 0 builds a w0.a_2 and every other mode builds an ads a_2, each from keyed Bundle
     * entries.
     */
    override fun b(bundle: Bundle): h_2 {
        return when (mode) {
            0 -> {
                val fromBundle = bundle.getBundle(w0.a_2.a(0))
                val aClass = com.google.android.exoplayer2.util.a_2.c(
                    com.google.android.exoplayer2.source.h0.d,
                    fromBundle
                ) as com.google.android.exoplayer2.source.h0
                // A missing int or boolean array is replaced by an array of zeros or falses whose
                // length is aClass.a. A missing int key gives -1.
                val intArray: IntArray? = bundle.getIntArray(w0.a_2.a(1))
                val copyOf: IntArray = com.google.common.base.MoreObjects.firstNonNull(intArray, IntArray(aClass.a))
                val int = bundle.getInt(w0.a_2.a(2), -1)
                val magic: BooleanArray =
                    com.google.common.base.MoreObjects.firstNonNull(bundle.getBooleanArray(w0.a_2.a(3)), BooleanArray(aClass.a))
                w0.a_2(aClass, copyOf, int, magic)
            }
            else -> {
                // A missing list yields an empty array rather than null. Each stored Bundle is
                // restored through a_3.h.b and cast.
                val getParcelableArrayList =
                    bundle.getParcelableArrayList<Bundle>(com.google.android.exoplayer2.source.ads.a_2.b(1))
                val magic: Array<com.google.android.exoplayer2.source.ads.a_2.a_3> = if (getParcelableArrayList == null) arrayOf()
                else Array(getParcelableArrayList.size) {
                    com.google.android.exoplayer2.source.ads.a_2.a_3.h.b(getParcelableArrayList[it]) as com.google.android.exoplayer2.source.ads.a_2.a_3
                }
                // When keys are absent, the first long defaults to 0, the second to
                // -9223372036854775807 and the int to 0.
                com.google.android.exoplayer2.source.ads.a_2(
                    null,
                    magic,
                    bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.b(2), 0L),
                    bundle.getLong(com.google.android.exoplayer2.source.ads.a_2.b(3), -9223372036854775807L),
                    bundle.getInt(com.google.android.exoplayer2.source.ads.a_2.b(4))
                )
            }
        }
    }

    override fun c(spec: DataSpec): DataSpec {
        // Headers from the AtomicUiKit communicator are applied in every mode.
        return spec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
    }

    override fun e(uri: Uri): Uri {
        return uri
    }

    /**
     * The failure is recorded exactly as if the review had been shown: the flag is set and the
     * current millisecond time is stored under "in_app_shown_time".
     */
    override fun onFailure(e: Exception) {
        InAppReviewState.inAppShown = true
        BasePreferencesManager.putLong(System.currentTimeMillis(), "in_app_shown_time")
    }

    /**
     * The order of the checks decides ties, so a device reporting both the television and watch
     * features gives "tv". Automotive is only checked from SDK 23 and embedded only from SDK 26. A
     * device matching none of the checks gets an empty string.
     */
    override fun n(context: Context): String {
        val sdkInt = Build.VERSION.SDK_INT
        return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
        else if (sdkInt >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
        else if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
        else ""
    }

    /**
     * Mode 14 reads an object with filename and Base64 contents. Every other mode reads an object
     * with libraryName, arch and buildId. In both, unknown names are skipped so that extra fields
     * do not break parsing, and the object must be closed before the builder's result is returned.
     */
    override fun h(reader: JsonReader): Any? {
        return when (mode) {
            14 -> {
                val r = com.google.firebase.crashlytics.internal.model.g_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> r.a = reader.nextString() ?: throw NullPointerException("Null filename")
                        "contents" -> r.b = Base64.decode(reader.nextString(), 2)
                            ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                r.a()
            }
            else -> {
                val l = com.google.firebase.crashlytics.internal.model.d_2.a_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> l.b = reader.nextString() ?: throw NullPointerException("Null libraryName")
                        "arch" -> l.a = reader.nextString() ?: throw NullPointerException("Null arch")
                        "buildId" -> l.c = reader.nextString() ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                l.a()
            }
        }

    }

    /**
     * Works like the GCM parser, but also validates an IV size read from the key. Only 12 or 16
     * bytes pass, so for example an 8-byte IV throws GeneralSecurityException. As before, the type
     * URL is checked first, only version 0 keys are accepted and AES keys must be 16, 24 or 32
     * bytes long.
     */
    override fun i(serialization: com.google.crypto.tink.internal.t): Key {
        val protoSerialization = serialization as com.google.crypto.tink.internal.r
        if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        try {
            val rawKey = protoSerialization.c
            val key = com.google.crypto.tink.proto.i_2.M(com.google.crypto.tink.shaded.protobuf.k_2.a(), rawKey)
            if (key.K() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val aesKeySize = key.I().size()
            if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", aesKeySize))
            }
            val ivSizeBytes = key.J().H()
            if (ivSizeBytes != 12 && ivSizeBytes != 16) {
                throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSizeBytes))
            }
            // Unlike GCM, the IV size comes from the key; only the 16 is fixed.
            val parameters = com.google.crypto.tink.aead.g_2(
                aesKeySize,
                ivSizeBytes,
                16,
                com.google.crypto.tink.aead.h_2.a(protoSerialization.e)
            )
            val builder = com.google.crypto.tink.aead.e_2.a_2()
            builder.a = parameters
            builder.b = com.google.android.gms.internal.clearcut.g_2(
                com.google.crypto.tink.util.a_2.a(key.I().toByteArray()),
                5
            )
            builder.c = protoSerialization.f
            return builder.a()
        } catch (ex: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesEaxcKey failed")
        }
    }

    /**
     * Mode 0 delegates to TransportRegistrar.a; every other mode delegates to
     * FirebaseSessionsRegistrar.c, both receiving the same component container.
     */
    override fun j(container: com.google.firebase.components.r): Any? {
        return when (mode) {
            0 -> TransportRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.c(container)
        }
    }

    /**
     * The provider is accepted and ignored, so nothing happens when the deferred value becomes
     * available.
     */
    override fun handle(provider: com.google.firebase.inject.Provider<Any?>) {}
}
