// Stand-in for CleverTap's inbox controller (not served): g is its inbox-updated callback holder,
// whose b() tells the app's listener.
package com.clevertap.android.sdk.inbox

class i_2(@JvmField val g: Listener) {
    fun interface Listener {
        fun b()
    }
}
