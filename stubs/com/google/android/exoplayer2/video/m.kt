// Stand-in for ExoPlayer 2's VideoSize (not served): a video's width (a) in pixels.
package com.google.android.exoplayer2.video

class m(@JvmField val a: Int)
