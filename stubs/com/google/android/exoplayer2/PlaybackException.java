// Stand-in for ExoPlayer 2's PlaybackException (not served): an error with its code, read back from
// a bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException extends Exception implements h_2 {
    public final int errorCode;

    protected PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public PlaybackException(Bundle bundle) {
        super(bundle.getString(Integer.toString(1003, 36)));
        errorCode = bundle.getInt(Integer.toString(0, 36), 1000);
    }
}
