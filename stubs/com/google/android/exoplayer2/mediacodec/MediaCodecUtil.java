// Stand-in for ExoPlayer 2's MediaCodecUtil (not served): a is its codec-profile pattern, f_2 scores
// a decoder for the decoder list's order.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public interface f_2<T> {
        int f(T codecInfo);
    }
}
