// Stand-in for ExoPlayer 2's DashMediaSource (not served): e loads the manifest again; no DASH
// server is reached here.
package com.google.android.exoplayer2.source.dash

class DashMediaSource {
    fun e() {}
}
