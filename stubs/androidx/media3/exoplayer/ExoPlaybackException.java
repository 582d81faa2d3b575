// Stand-in for media3's ExoPlaybackException (not served): a playback error of an unexpected cause.
package androidx.media3.exoplayer;

import androidx.media3.common.PlaybackException;

public final class ExoPlaybackException extends PlaybackException {
    private ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }
}
