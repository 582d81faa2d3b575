package androidx.media3.extractor.text.webvtt

/** Stand-in for media3's WebVTT cue info (not served; R8 named it b_2): b is its start time. */
class b_2(@JvmField val b: Long)
