// Stand-in for ExoPlayer 2's RequirementsWatcher (not served; R8 named it a_2): g is its network
// callback (c_2, whose this$0 is the watcher) while registered, a checks the requirements again
// (none are set here).
package com.google.android.exoplayer2.scheduler

class a_2 {
    @JvmField var g: c_2? = null

    fun a() {}

    class c_2(@JvmField val `this$0`: a_2)
}
