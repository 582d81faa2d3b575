// Stand-in for an AppsFlyer SDK internal (not served): a reports an SDK error with its message; no
// AppsFlyer server is reached here, so it is logged.
package com.appsflyer.internal

class AFd1bSDK {
    companion object {
        @JvmStatic fun a(sdk: AFd1bSDK, error: Throwable, message: String) {
            android.util.Log.w("AppsFlyer", message, error)
        }
    }
}
