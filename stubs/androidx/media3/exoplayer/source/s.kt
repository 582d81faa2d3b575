// Stand-in for media3's ProgressiveMediaPeriod (exoplayer's R8 name s, not served): F marks it
// released.
package androidx.media3.exoplayer.source

class s {
    @JvmField var F = false
}
