package androidx.media3.common

/** Stand-in for media3's Format (not served): the format of a media stream. */
class Format
