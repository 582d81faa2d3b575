package com.google.android.exoplayer2.analytics

/**
 * Stand-in for ExoPlayer 2's AnalyticsListener (not served): the callbacks the app's event lambdas
 * call, under the names they call them by; each does nothing unless a listener overrides it.
 */
interface AnalyticsListener {
    /** AnalyticsListener.EventTime: when and where an event happened. */
    class a_2

    fun A() {}
    fun a() {}
    fun c() {}
    fun c0() {}
    fun e0() {}
    fun G() {}
    fun n0() {}
    fun x() {}
    fun Y() {}
    fun z() {}
    fun C() {}
    fun g() {}
    fun r() {}
    fun s0() {}
    fun w() {}
    fun D() {}
    fun S() {}
    fun a0() {}
    fun L() {}
    fun N() {}
    fun U() {}
    fun X() {}
    fun Z() {}
    fun b() {}
    fun d() {}
    fun e() {}
    fun g0() {}
    fun h0() {}
    fun i() {}
    fun j0() {}
    fun k() {}
    fun m0() {}
    fun o0() {}
    fun q0() {}
    fun I() {}
    fun b0() {}
    fun onRenderedFirstFrame() {}
}
