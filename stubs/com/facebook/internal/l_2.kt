// Stand-in for the Facebook SDK's FetchedAppSettings (not served; R8 name l_2): the session
// timeout in seconds (b), whether app events are logged automatically (e) and codeless events are on (h).
package com.facebook.internal

class l_2(@JvmField val b: Int, @JvmField val e: Boolean, @JvmField val h: Boolean = false)
