// Stand-in for AppsFlyer's AFLogger (not served): c hands the SDK's log lines to a listener; the
// SDK is not reached here, so there are none.
package com.appsflyer

object AFLogger {
    @JvmStatic
    fun c(listener: (Any?) -> Unit) {}
}
