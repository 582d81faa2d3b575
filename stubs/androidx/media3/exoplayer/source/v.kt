package androidx.media3.exoplayer.source

import androidx.media3.exoplayer.drm.DrmSessionManager

/** Stand-in for media3's SampleQueue (not served; R8 named it v): the metadata shared by a span of samples (b_2), whose DRM session reference (b) is released when the span is dropped. */
class v {
    class b_2(@JvmField val b: DrmSessionManager.DrmSessionReference)
}
