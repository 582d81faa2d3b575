// Stand-in for ExoPlayer 2's ExoPlaybackException (not served): a playback error.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
