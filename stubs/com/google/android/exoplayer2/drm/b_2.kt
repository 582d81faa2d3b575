package com.google.android.exoplayer2.drm

/** Stand-in for ExoPlayer 2's DRM session manager (not served; R8 named it b_2): b_3 is a session reference that can be released. */
class b_2 {
    interface b_3 {
        fun release()
    }
}
