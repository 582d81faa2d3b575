/*
 * Implements many single-method callbacks in one class, with an int mode fixed at construction
 * choosing the branch in apply, c, h and invoke; the other methods ignore it. The callbacks cover
 * reading a cursor column, restoring an object from a Bundle, attaching video headers to a
 * DataSpec, turning failed Firestore tasks into FirebaseFirestoreException, dispatching
 * Crashlytics JSON parsing, parsing a serialized AES-GCM key, notifying analytics listeners,
 * handling an in-app update failure and reporting the minimum SDK version. Calls are independent
 * of each other, and mode is the only state.
 */
package com.google.android.exoplayer2.analytics

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import androidx.media3.datasource.DataSpec
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.h0
import com.google.android.exoplayer2.source.i0
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.crypto.tink.Key
import com.google.crypto.tink.internal.o
import com.google.crypto.tink.internal.r
import com.google.crypto.tink.internal.t
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.util.Util
import com.zomato.appupdate.InAppUpdateHelperImpl
import com.zomato.appupdate.utils.AppUpdateTracker
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

// One class serving many callbacks; mode selects the behaviour where a callback has variants.
class i_2(val mode: Int) : com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, Id3Decoder.a_2,
    com.google.android.exoplayer2.h_2.a_2, com.google.crypto.tink.internal.c_2.a_2, o.a_2,
    com.google.firebase.platforminfo.f_2.a_2, CrashlyticsReportJsonTransform.a_2,
    com.google.firebase.firestore.util.g_2, com.google.android.gms.tasks.Continuation<Any?, Any?>, androidx.media3.datasource.k_2.b_2,
    com.google.android.gms.tasks.OnFailureListener, VideoCacheConfig.DataSpecUpdater {

    /**
     * The event time is discarded; only mode is kept, so instances built either way behave
     * identically.
     */
    constructor(eventTime: AnalyticsListener.a_2, mode: Int) : this(mode)

    /**
     * Both branches read column 0 as a long, so mode 12 gives the same result as any other mode.
     */
    override fun apply(p1: Any?): Any? {
        return when (mode) {
            12 -> (p1 as Cursor).getLong(0)
            else -> (p1 as Cursor).getLong(0)
        }
    }

    /**
     * The list is read under the key "0", since 0 in base 36 is "0", and the empty ImmutableList
     * is supplied as the default. The result is cast to List of h0 and spread into i0's vararg
     * constructor.
     */
    override fun b(bundle: Bundle): com.google.android.exoplayer2.h_2 {
        val list = com.google.android.exoplayer2.util.a_2.b(
            h0.d,
            bundle.getParcelableArrayList<Bundle>(Integer.toString(0, 36)),
            ImmutableList.of()
        )
        return i0(*(list as List<h0>).toTypedArray())
    }

    /**
     * Both branches are identical, so the headers from the AtomicUiKit communicator are applied
     * whatever the mode.
     */
    override fun c(spec: DataSpec): DataSpec {
        return when (mode) {
            15 -> spec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
            else -> spec.a(AtomicUiKit.getCommunicator().getVideoHeaders())
        }
    }

    /**
     * Returns the URI unchanged, with no rewriting.
     */
    override fun e(uri: Uri): Uri {
        return uri
    }

    /**
     * Always returns false, whatever the five arguments are.
     */
    override fun d(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        return false
    }

    /**
     * A successful task yields its result as Void?. On failure, gRPC status exceptions are first
     * replaced by what Util.f returns for their status. A FirebaseFirestoreException is rethrown
     * unchanged, and any other error is wrapped with Code.UNKNOWN, keeping its message and its
     * cause.
     */
    override fun then(p0: Task<Any?>): Any? {
        if (p0.isSuccessful) {
            return p0.result as Void?
        }
        var exception: Throwable? = p0.exception
        if (exception is StatusException) {
            exception = Util.f(exception.status)
        } else if (exception is StatusRuntimeException) {
            exception = Util.f(exception.status)
        }
        if (exception is FirebaseFirestoreException) {
            throw exception
        }
        throw FirebaseFirestoreException(
            exception!!.message,
            FirebaseFirestoreException.Code.UNKNOWN,
            exception
        )
    }

    /**
     * Mode 10 parses with CrashlyticsReportJsonTransform.g; any other mode uses
     * CrashlyticsReportJsonTransform.a.
     */
    override fun h(reader: JsonReader): Any? {
        return when (mode) {
            10 -> CrashlyticsReportJsonTransform.g(reader)
            else -> CrashlyticsReportJsonTransform.a(reader)
        }
    }

    /**
     * The type URL is checked before any parsing, so a serialization of another key type fails
     * fast with IllegalArgumentException. After the proto is parsed, keys that are not version 0
     * are rejected. Only 16, 24 or 32 key bytes are accepted, so for example a 20-byte key throws
     * InvalidAlgorithmParameterException.
     */
    override fun i(serialization: t): Key {
        val protoSerialization = serialization as r
        if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters")
        }

        try {
            val rawKey = protoSerialization.c
            val key = com.google.crypto.tink.proto.l_2.K(com.google.crypto.tink.shaded.protobuf.k_2.a(), rawKey)
            if (key.I() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            val aesKeySize = key.H().size()
            if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        aesKeySize
                    )
                )
            }

            // Only the key size comes from the key; the 12 and 16 are fixed, unlike the EAX
            // parser, which reads its IV size from the key.
            val parameters = com.google.crypto.tink.aead.k_2(
                aesKeySize,
                12,
                16,
                com.google.crypto.tink.aead.l_2.a(protoSerialization.e)
            )

            val builder = com.google.crypto.tink.aead.i_2.a_2()
            builder.a = parameters
            builder.b = com.google.android.gms.internal.clearcut.g_2(
                com.google.crypto.tink.util.a_2.a(key.H().toByteArray()),
                5
            )
            builder.c = protoSerialization.f
            return builder.a()
        } catch (ex: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesGcmKey failed")
        }
    }

    /**
     * Mode 0 calls k on the listener; every other mode calls a0.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> (p1 as AnalyticsListener).k()
            else -> (p1 as AnalyticsListener).a0()
        }
    }

    /**
     * The exception is ignored. The flag is reset so that a manual update counts as no longer in
     * progress, and the failure is tracked.
     */
    override fun onFailure(e: Exception) {
        InAppUpdateHelperImpl.manualUpdateInProgress.value = false
        AppUpdateTracker.trackEvent("inApp_manual_update_failure")
    }

    /**
     * Returns the app's minSdkVersion as a decimal string, for example "21". It returns an empty
     * string when there is no applicationInfo or when the device runs below SDK 24.
     */
    override fun n(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo == null || Build.VERSION.SDK_INT < 24) "" else Integer.toString(
            applicationInfo.minSdkVersion
        )
    }
}
