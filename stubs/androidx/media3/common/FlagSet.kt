package androidx.media3.common

/** Stand-in for media3's FlagSet (not served): its Builder collects flags through a. */
class FlagSet {
    class Builder {
        val flags = mutableSetOf<Int>()

        fun a(flag: Int) {
            flags.add(flag)
        }
    }
}
