package com.google.android.exoplayer2.audio

import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's AudioAttributes (not served): content type, flags, usage and capture policy, made through its Builder (a to d); b gives its bundle keys. */
class AudioAttributes(val contentType: Int, val flags: Int, val usage: Int, val allowedCapturePolicy: Int) : h_2 {
    class Builder {
        @JvmField var a = 0
        @JvmField var b = 0
        @JvmField var c = 1
        @JvmField var d = 1
    }

    companion object {
        @JvmStatic
        fun b(field: Int): String = Integer.toString(field, 36)
    }
}
