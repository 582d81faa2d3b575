// Stand-in for the Facebook SDK's codeless session check (not served; R8 name b_2): it would ask the
// SDK's server whether codeless setup may start for the app id; no server is reached here.
package com.facebook.appevents.codeless

class b_2(val appId: String, val kind: Int) : Runnable {
    override fun run() {}
}
