/*
 * Stateless static helpers that each forward to a single platform call with fixed arguments. They
 * cover audio track setup and writes, fingerprint crypto objects, key generation specs and a
 * resource color.
 */
package androidx.core.content;

import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.security.keystore.KeyGenParameterSpec;

import com.application.zomato.R;

import java.nio.ByteBuffer;

import javax.crypto.Mac;

public final class b_2 {
    // Intentionally empty.
    public static void D() {
    }

    // Intentionally empty.
    public static void v() {
    }

    public static int b(Resources resources) {
        // The two-argument getColor overload with a null theme resolves the color without theme
        // attributes, and this overload exists only from API 23.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    // Transfer mode 1 is streaming mode.
    public static AudioTrack.Builder k(AudioTrack.Builder builder) {
        return builder.setTransferMode(1);
    }

    // Write mode 1 is non-blocking.
    public static int c(AudioTrack audioTrack, ByteBuffer byteBuffer, int size, long timestamp) {
        // Returns the number of bytes written, or a negative AudioTrack error code.
        return audioTrack.write(byteBuffer, size, 1, timestamp);
    }

    public static FingerprintManager.CryptoObject j(Mac mac) {
        // Wraps the given Mac so it can be passed where a FingerprintManager.CryptoObject is
        // expected.
        return new FingerprintManager.CryptoObject(mac);
    }

    // Purposes 3 allow both encryption and decryption.
    public static KeyGenParameterSpec.Builder o(String alias) {
        return new KeyGenParameterSpec.Builder(alias, 3);
    }
}
