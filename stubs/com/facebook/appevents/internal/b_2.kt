// Stand-in for the Facebook SDK's ActivityLifecycleTracker (not served): the current session.
package com.facebook.appevents.internal

object b_2 {
    @JvmField val a = this
    @JvmField var g: h_2? = null
}
