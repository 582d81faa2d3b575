// Stand-in for the Facebook SDK's SessionInfo (not served): a session's times, id, interruptions
// and the app that opened it.
package com.facebook.appevents.internal

import java.util.UUID

class h_2(@JvmField val a: Long, @JvmField val b: Long) {
    @JvmField var c: UUID? = null
    @JvmField var d: Int = 0
    @JvmField var e: Long? = null
    @JvmField var f: j_2? = null
}
