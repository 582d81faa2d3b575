package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's ExoPlayer (not served): the player's volume, 0 muted to 1 full. */
interface ExoPlayer : Player {
    var volume: Float
}
