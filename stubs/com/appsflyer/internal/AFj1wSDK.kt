// Stand-in for an AppsFlyer SDK internal (not served): its sensor listener; a takes a reading,
// which this stand-in keeps nowhere.
package com.appsflyer.internal

import android.hardware.SensorEvent

class AFj1wSDK {
    companion object {
        @JvmStatic
        fun a(listener: AFj1wSDK, event: SensorEvent) {}
    }
}
