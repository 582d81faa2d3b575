package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's PlayerMessage (not served; R8 named it k0): a message for a renderer; none is bound here. */
class k0
