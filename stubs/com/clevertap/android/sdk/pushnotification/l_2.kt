// Stand-in for CleverTap's PushProviders (not served): a_5 the push types the app asks for, c the
// providers found on the device, d the types still to be found.
package com.clevertap.android.sdk.pushnotification

class l_2 {
    @JvmField val a_5 = ArrayList<String>()
    @JvmField val c = ArrayList<Provider>()
    @JvmField val d = ArrayList<String>()

    fun interface Provider {
        fun getPushType(): String
    }
}
