// Stand-in for media3's PlaybackException (not served): an error with its error code, also read
// back from a bundle.
package androidx.media3.common;

import android.os.Bundle;

public class PlaybackException extends Exception implements e_2 {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PlaybackException(Bundle bundle) {
        this(bundle.getString(Integer.toString(1003, 36)), null, bundle.getInt(Integer.toString(0, 36), 1000));
    }
}
