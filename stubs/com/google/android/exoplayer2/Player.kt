package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's Player (not served): only the types the app's event lambdas name. */
interface Player {
    /** Player.PositionInfo: where playback stood. */
    class d_2
}
