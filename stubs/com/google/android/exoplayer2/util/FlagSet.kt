package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's FlagSet (not served): its Builder collects flags through a. */
class FlagSet {
    class Builder {
        val flags = mutableSetOf<Int>()

        fun a(flag: Int) {
            flags.add(flag)
        }
    }
}
