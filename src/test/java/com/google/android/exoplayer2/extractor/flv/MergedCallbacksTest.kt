package com.google.android.exoplayer2.extractor.flv

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.source.h0
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.crypto.tink.internal.r
import com.google.crypto.tink.mac.a_2
import com.google.crypto.tink.mac.d_2
import com.google.crypto.tink.mac.g_2
import com.google.crypto.tink.mac.h_2
import com.google.crypto.tink.mac.i_2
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

    private fun key(type: String, proto: ByteArray) = r("type.googleapis.com/google.crypto.tink.$type", ByteString(proto), 1, 7)

    /** AES-CMAC key: version (1), key bytes (2) and parameters with the tag size (3). */
    private fun cmacKey(keySize: Int, tagSize: Int) =
        key("AesCmacKey", byteArrayOf(8, 0, 0x12, keySize.toByte()) + ByteArray(keySize) + byteArrayOf(0x1a, 2, 8, tagSize.toByte()))

    /** HMAC key: version (1), parameters with the hash type and tag size (2) and key bytes (3). */
    private fun hmacKey(hash: Int, tagSize: Int, keySize: Int) =
        key("HmacKey", byteArrayOf(8, 0, 0x12, 4, 8, hash.toByte(), 0x10, tagSize.toByte(), 0x1a, keySize.toByte()) + ByteArray(keySize))

    /** AES-GCM-SIV key: version (1) and key bytes (3). */
    private fun gcmSivKey(keySize: Int) = key("AesGcmSivKey", byteArrayOf(8, 0, 0x1a, keySize.toByte()) + ByteArray(keySize))

    /** The MAC keys' sizes are checked: CMAC takes 16- or 32-byte keys and 10- to 16-byte tags, HMAC tags no longer than the hash. */
    @Test
    fun macAndSivKeysAreParsedWithinTheirSizes() {
        val cmac = d_2.a_5.i(cmacKey(32, 16)) as a_2
        assertEquals(16, cmac.parameters.tagSizeBytes)
        assertEquals(7, cmac.idRequirement)
        assertThrows(GeneralSecurityException::class.java) { d_2.a_5.i(cmacKey(24, 16)) }
        assertThrows(GeneralSecurityException::class.java) { d_2.a_5.i(cmacKey(16, 17)) }

        val hmac = i_2.a_5.i(hmacKey(3, 32, 32)) as g_2
        assertEquals(h_2.HashType.SHA256, hmac.parameters.hashType)
        assertThrows(GeneralSecurityException::class.java) { i_2.a_5.i(hmacKey(1, 21, 32)) }
        assertThrows(InvalidAlgorithmParameterException::class.java) { i_2.a_5.i(hmacKey(4, 32, 8)) }

        assertEquals(32, (b_2(11).i(gcmSivKey(32)) as com.google.crypto.tink.aead.m).parameters.keySizeBytes)
        assertThrows(InvalidAlgorithmParameterException::class.java) { b_2(11).i(gcmSivKey(24)) }
        assertThrows(IllegalArgumentException::class.java) { b_2(11).i(cmacKey(16, 16)) }
    }

    /** A request is cached under its own key when it has one, else under its URI; a track group is read back with its formats. */
    @Test
    fun cacheKeyAndTrackGroupFromBundle() {
        val uri = Uri.parse("https://127.0.0.1/video.mp4")
        assertEquals("clip-1", b_2(0).j(DataSpec(uri, "clip-1")))
        assertEquals("https://127.0.0.1/video.mp4", b_2(0).j(DataSpec(uri)))

        val formats = arrayListOf(
            Bundle().apply { putInt("6", 800_000); putString("a", "video/avc") },
            Bundle().apply { putInt("5", 64_000); putString("a", "audio/mp4a-latm") }
        )
        val group = h0.d.b(Bundle().apply { putParcelableArrayList("0", formats) }) as h0
        assertEquals(2, group.a)
        assertEquals(800_000, group.b[0].h)
        assertEquals("audio/mp4a-latm", group.b[1].l)
        assertEquals(0, (h0.d.b(Bundle()) as h0).a)
    }
}
