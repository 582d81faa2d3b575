// Stand-in for an AppsFlyer SDK internal (not served): d handles a launch intent's deep link; no
// AppsFlyer server is reached here, so it does nothing.
package com.appsflyer.internal

import android.content.Context
import android.content.Intent

class AFb1rSDK {
    companion object {
        @JvmStatic fun d(sdk: AFb1rSDK, context: Context, intent: Intent) {}
    }
}
