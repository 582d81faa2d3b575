package com.google.android.exoplayer2

import com.google.android.exoplayer2.analytics.l_2

/** Stand-in for ExoPlayer 2's MediaPeriodQueue (not served): c the player's analytics collector, told each queue change. */
class e0(@JvmField val c: l_2)
