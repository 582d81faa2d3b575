// Stand-in for ExoPlayer 2's RTSP session reader (not served; R8 named it c_2): c holds the
// client's message listener.
package com.google.android.exoplayer2.source.rtsp

class c_2(@JvmField val c: Any?)
