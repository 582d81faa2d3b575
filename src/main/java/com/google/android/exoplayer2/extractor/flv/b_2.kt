/*
 * Puts many unrelated callback, factory and parser interfaces on one object, and the constructor's
 * type code picks the behaviour where one method serves several jobs. apply, b, h and i switch on
 * type, and each sends every unmatched code to its else branch, so a wrong code silently takes
 * that default instead of failing. The other methods ignore type and do one fixed thing: request
 * hooks, a cache key, an extractor list, Task callbacks and a view-model supplier. type is the
 * only field, so calls share no state and can come in any order.
 */
package com.google.android.exoplayer2.extractor.flv

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.k_2

import com.google.android.datatransport.d_2
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.extractor.i_2
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.source.h0
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.video.m
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.crypto.tink.Key
import com.google.crypto.tink.aead.o
import com.google.crypto.tink.aead.p
import com.google.crypto.tink.internal.r
import com.google.crypto.tink.internal.t
import com.google.crypto.tink.proto.b0
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.messaging.j_2
import com.google.firebase.messaging.q
import com.google.firebase.perf.v1.g_2
import com.google.firebase.platforminfo.f_2
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalFragmentV2
import com.grofers.quickdelivery.ui.screens.cancelorder.CancelOrderRepository
import com.grofers.quickdelivery.ui.screens.cancelorder.CancelOrderViewModel
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.crystal.util.InAppReviewState
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerHelper

import io.grpc.ClientCall

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

class b_2(val type: Int): i_2, h_2.a_2, com.google.android.exoplayer2.upstream.cache.a_2,
    com.google.crypto.tink.internal.c_2.a_2, f_2.a_2,
    CrashlyticsReportJsonTransform.a_2, com.google.firebase.firestore.util.h_2, com.google.android.gms.tasks.OnSuccessListener<Any?>, com.google.android.gms.tasks.Continuation<Any?, Any>,
    d_2, com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    androidx.core.util.Supplier<Any>, com.google.android.gms.tasks.OnFailureListener,
    k_2.b_2, ExoPlayerHelper.Callback {

    /**
     * uri and map are ignored, and every call gets a fresh one-element array from k().
     */
    override fun a_6(uri: Uri, map: Map<*, *>): Array<com.google.android.exoplayer2.extractor.e_2> =
        k()

    override fun apply(o1: Any?): Any? = when(type) {
        21 -> {
            val event = o1 as com.google.firebase.messaging.reporting.a_2
            val encoder = q.a
            // If the encoder throws IOException, the catch swallows it and the bytes written so
            // far are returned, which may be none.
            val stream = ByteArrayOutputStream()
            try {
                encoder.a(event, stream)
            } catch (e: IOException) {
                // Writing into an in-memory stream is not expected to fail.
            }
            stream.toByteArray()
        }
        else -> with(o1 as g_2) {a()}
    }

    /**
     * Rebuilds a value from a Bundle. Each branch reads keys built by its own class's key helper,
     * so a Bundle must be read by the branch that matches the class that wrote it.
     */
    override fun b(bundle: Bundle): h_2 = bundle.run { when(type) {
        3 -> {
            val list = com.google.android.exoplayer2.util.a_2.b(
                Format.H,
                getParcelableArrayList<Bundle>(0.toString(Character.MAX_RADIX)),
                ImmutableList.of()
            )
            // The list is spread into h0's vararg parameter.
            h0(*(list as List<Format>).toTypedArray())
        }
        4 -> {
            // A missing group index or track type is read as -1. The check below then gets false.
            // A missing track array makes tracks!! throw NullPointerException.
            val groupIndex = getInt(DefaultTrackSelector.d_2.a(0), -1)
            val tracks = getIntArray(DefaultTrackSelector.d_2.a(1))
            val trackType = getInt(DefaultTrackSelector.d_2.a(2), -1)
            _COROUTINE.a_2.p(groupIndex >= 0 && trackType >= 0)
            DefaultTrackSelector.d_2(groupIndex, tracks!!, trackType)
        }
        // Missing ints default to -1 here, and getByteArray gives null for a missing key.
        7 -> com.google.android.exoplayer2.video.b_2(
            getInt(com.google.android.exoplayer2.video.b_2.a(0), -1),
            getInt(com.google.android.exoplayer2.video.b_2.a(1), -1),
            getInt(com.google.android.exoplayer2.video.b_2.a(2), -1),
            getByteArray(com.google.android.exoplayer2.video.b_2.a(3))
        )
        else -> m(getInt(m.a(0), 0), getInt(m.a(1), 0), getInt(m.a(2), 0), getFloat(m.a(3), 1.0f))
    } }

    override fun c(dataSpec: DataSpec): DataSpec =
        dataSpec.a(AtomicUiKit.getCommunicator().getVideoHeaders())

    /**
     * The response is ignored and an already-completed Task with a null result is returned, so the
     * chain goes on at once.
     */
    override fun then(response: Any?): Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(null)

    /**
     * Gives back the same Uri unchanged.
     */
    override fun e(uri: Uri) = uri

    override fun f(value: com.google.firebase.firestore.auth.c_2?) {
        // The new value is not used.
    }

    /**
     * The task's outcome is ignored, and the result is always -1.
     */
    override fun then(task: Task<Any?>): Any {
        val ignored = j_2.c
        return -1
    }

    /**
     * Each call builds a new view model with its own new repository, so no instance is shared
     * between calls.
     */
    override fun get(): Any {
        return CancelOrderViewModel(CancelOrderRepository())
    }

    /**
     * type 16 parses with b, and every other code parses with a.
     */
    override fun h(reader: JsonReader): Any = when(type) {
        16 -> CrashlyticsReportJsonTransform.b(reader)
        else -> CrashlyticsReportJsonTransform.a(reader)
    }

    /**
     * Every branch follows the same steps: check the type URL, parse the value bytes, require
     * version 0, build parameters, wrap the key bytes and carry over f. A type URL mismatch throws
     * IllegalArgumentException before the try, so it is never turned into
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun i(serialization: t): Key {
        when(type) {
            11 -> {
                val protoSerialization = serialization as r
                val parser = p.a_5
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters")
                }
                try {
                    val value = protoSerialization.c
                    val protoKey = com.google.crypto.tink.proto.n.K(com.google.crypto.tink.shaded.protobuf.k_2.a(), value)
                    if (protoKey.I() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Only key lengths 16 and 32 pass. A 24-byte key throws
                    // InvalidAlgorithmParameterException. That is a GeneralSecurityException, and
                    // it is not caught by the InvalidProtocolBufferException handler below, so it
                    // reaches the caller as it is.
                    val size = protoKey.H().size()
                    if (size != 16 && size != 32) {
                        throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                            size))
                    }
                    val keySize: Int? = size
                    val variant = p.a(protoSerialization.e)
                    if (keySize == null) {
                        throw GeneralSecurityException("Key size is not set")
                    }
                    // The parameters come from the checked key length and the variant mapped from
                    // e.
                    val parameters = o(keySize, variant)
                    val keyBuilder = com.google.crypto.tink.aead.m.a_2()
                    keyBuilder.a = parameters
                    val bytes = protoKey.H().toByteArray()
                    keyBuilder.b = com.google.android.gms.internal.clearcut.g_2(com.google.crypto.tink.util.a_2.a(bytes), 5)
                    keyBuilder.c = protoSerialization.f
                    return keyBuilder.a()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmSivKey failed")
                }
            }
            13 -> {
                val protoSerialization = serialization as r
                val parser = com.google.crypto.tink.mac.d_2.a_5
                // As above, this mismatch escapes as IllegalArgumentException, because the try
                // starts after it.
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    val value = protoSerialization.c
                    val protoKey = com.google.crypto.tink.proto.a_2.M(com.google.crypto.tink.shaded.protobuf.k_2.a(), value)
                    if (protoKey.K() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = com.google.crypto.tink.mac.c_2.a_2()
                    // The parameter builder takes the length of the key bytes and a value read
                    // from J(). An IllegalArgumentException from these builder calls is caught
                    // below and rethrown as GeneralSecurityException.
                    parametersBuilder.b(protoKey.I().size())
                    parametersBuilder.c(protoKey.J().H())
                    parametersBuilder.c = com.google.crypto.tink.mac.d_2.a(protoSerialization.e)
                    val parameters = parametersBuilder.a()
                    val keyBuilder = com.google.crypto.tink.mac.a_2.a_3()
                    keyBuilder.a = parameters
                    val bytes = protoKey.I().toByteArray()
                    keyBuilder.b = com.google.android.gms.internal.clearcut.g_2(com.google.crypto.tink.util.a_2.a(bytes), 5)
                    keyBuilder.c = protoSerialization.f
                    return keyBuilder.a()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                val protoSerialization = serialization as r
                val parser = com.google.crypto.tink.mac.i_2.a_5
                if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val value = protoSerialization.c
                    val protoKey = b0.N(com.google.crypto.tink.shaded.protobuf.k_2.a(), value)
                    if (protoKey.L() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = com.google.crypto.tink.mac.h_2.a_2()
                    // The key length comes from J().size(), and the other parameters come from K()
                    // and from e.
                    parametersBuilder.a = protoKey.J().size()
                    parametersBuilder.b = protoKey.K().J()
                    parametersBuilder.c = com.google.crypto.tink.mac.i_2.a(protoKey.K().I())
                    parametersBuilder.d = com.google.crypto.tink.mac.i_2.b(protoSerialization.e)
                    val parameters = parametersBuilder.a()
                    val keyBuilder = com.google.crypto.tink.mac.g_2.a_2()
                    keyBuilder.a = parameters
                    val bytes = protoKey.J().toByteArray()
                    keyBuilder.b = com.google.android.gms.internal.clearcut.g_2(com.google.crypto.tink.util.a_2.a(bytes), 5)
                    keyBuilder.c = protoSerialization.f
                    return keyBuilder.a()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    /**
     * The cache key is h when it is set, or else the string form of a. Two specs with the same a
     * and no h therefore share one key.
     */
    override fun j(dataSpec: com.google.android.exoplayer2.upstream.DataSpec): String = dataSpec.h ?: dataSpec.a.toString()

    /**
     * A new PsExtractor is created on each call, so callers never share extractor state.
     */
    fun k() = arrayOf<com.google.android.exoplayer2.extractor.e_2>(
        PsExtractor()
    )

    /**
     * A failure is still recorded as shown. It sets the flag and saves the current time under
     * "in_app_shown_time", the same as a shown review.
     */
    override fun onFailure(e: Exception) {
        InAppReviewState.inAppShown = true
        BasePreferencesManager.putLong(System.currentTimeMillis(), "in_app_shown_time")
    }

    /**
     * The target SDK is returned as decimal text, for example 33 gives "33". A null
     * applicationInfo gives "".
     */
    override fun n(context: Context) = context.applicationInfo?.targetSdkVersion?.toString() ?: ""

    /**
     * The result must be a gRPC ClientCall, or the cast throws. halfClose tells the server that
     * the client will send no more messages.
     */
    override fun onSuccess(call: Any?) {
        (call as ClientCall<*, *>).halfClose()
    }
}
