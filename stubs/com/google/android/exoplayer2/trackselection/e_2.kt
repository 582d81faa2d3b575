// Stand-in for ExoPlayer 2's TrackSelectionArray (not served): the track selections of the renderers.
package com.google.android.exoplayer2.trackselection

class e_2
