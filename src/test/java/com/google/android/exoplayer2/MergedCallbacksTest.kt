package com.google.android.exoplayer2

import android.os.Bundle
import androidx.core.content.c_2
import com.google.android.exoplayer2.source.ads.a_2
import com.google.crypto.tink.aead.e_2
import com.google.crypto.tink.aead.h_2
import com.google.crypto.tink.internal.r
import com.google.crypto.tink.shaded.protobuf.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException

@RunWith(RobolectricTestRunner::class)
class MergedCallbacksTest {

    /** An AES-EAX key's protobuf form: version (1), parameters with the IV size (2) and the key bytes (3). */
    private fun eaxKey(version: Int, ivSize: Int, keySize: Int) = r(
        "type.googleapis.com/google.crypto.tink.AesEaxKey",
        ByteString(byteArrayOf(8, version.toByte(), 0x12, 2, 8, ivSize.toByte(), 0x1a, keySize.toByte()) + ByteArray(keySize) { it.toByte() }),
        1, 7
    )

    /** A key of 16, 24 or 32 bytes with a 12- or 16-byte IV is taken with a 16-byte tag; other sizes, versions or types are refused. */
    @Test
    fun aesEaxKeyParsingChecksVersionAndSizes() {
        val key = v0(0).i(eaxKey(0, 12, 16)) as e_2
        assertEquals(16, key.parameters.keySizeBytes)
        assertEquals(12, key.parameters.ivSizeBytes)
        assertEquals(16, key.parameters.tagSizeBytes)
        assertEquals(h_2.TINK, key.parameters.variant)
        assertEquals(7, key.idRequirement)

        assertThrows(InvalidAlgorithmParameterException::class.java) { v0(0).i(eaxKey(0, 12, 20)) }
        assertThrows(GeneralSecurityException::class.java) { v0(0).i(eaxKey(0, 8, 32)) }
        assertThrows(GeneralSecurityException::class.java) { v0(0).i(eaxKey(1, 16, 32)) }
        assertThrows(IllegalArgumentException::class.java) {
            v0(0).i(r("type.googleapis.com/google.crypto.tink.AesGcmKey", ByteString(ByteArray(0)), 1, 7))
        }
    }

    /** A period's ad state is read back with its ad groups; absent fields take the library's defaults. */
    @Test
    fun periodAdStateIsReadBackWithDefaults() {
        val group = Bundle().apply { putLong(a_2.a_3.b(0), 5_000_000L); putInt(a_2.a_3.b(1), 2) }
        val ads = Bundle().apply {
            putParcelableArrayList(a_2.b(1), arrayListOf(group))
            putLong(a_2.b(2), 1_000L)
        }
        val period = c_2(0).b(Bundle().apply { putBundle(Timeline.Period.e(4), ads) }) as Timeline.Period

        val state = period.adPlaybackState
        assertEquals(5_000_000L, state.adGroups.single().timeUs)
        assertEquals(2, state.adGroups.single().count)
        assertEquals(1_000L, state.adResumePositionUs)
        assertEquals(-9223372036854775807L, state.contentDurationUs)
        assertEquals(0, state.removedAdGroupCount)
        assertEquals(0, (a_2.i.b(Bundle()) as a_2).adGroups.size)
    }
}
