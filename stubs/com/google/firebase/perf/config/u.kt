// Stand-in for Firebase Performance's DeviceCacheManager (not served; R8 named it u): its
// preferences (a), opened on first use.
package com.google.firebase.perf.config

import android.content.SharedPreferences

class u {
    @JvmField @Volatile var a: SharedPreferences? = null
}
