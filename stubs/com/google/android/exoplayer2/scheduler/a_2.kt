// Stand-in for ExoPlayer 2's RequirementsWatcher (not served; R8 named it a_2): g its network
// callback (c_2, whose this$0 is the watcher) while registered, f the requirements not met (bit 1
// network, 2 unmetered network); a checks them again (no requirement is watched here).
package com.google.android.exoplayer2.scheduler

class a_2 {
    @JvmField var g: c_2? = null
    @JvmField var f = 0

    fun a() {}

    class c_2(@JvmField val `this$0`: a_2)
}
