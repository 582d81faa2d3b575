// Stand-in for ExoPlayer 2's MediaCodecInfo (not served): a is the decoder's name.
package com.google.android.exoplayer2.mediacodec;

public final class h_2 {
    public final String a;

    public h_2(String name) {
        a = name;
    }
}
