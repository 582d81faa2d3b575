// Stand-in for the Facebook SDK's FetchedAppSettings (not served; R8 name l_2): the session
// timeout in seconds (b) and whether app events are logged automatically (e).
package com.facebook.internal

class l_2(@JvmField val b: Int, @JvmField val e: Boolean)
