// Stand-in for the Facebook SDK's AppEventCollection (not served): app events waiting for upload, by
// app (d gives the app's state, which a adds to); c() counts them.
package com.facebook.appevents

class AppEventCollection {
    @JvmField val events = ArrayList<String>()

    fun d(accessTokenAppId: AccessTokenAppIdPair): State = State()

    fun c(): Int = synchronized(events) { events.size }

    inner class State {
        fun a(appEvent: AppEvent) {
            synchronized(events) { events.add(appEvent.name) }
        }
    }
}
