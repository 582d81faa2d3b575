package com.application.zomato.app

import android.content.pm.ApplicationInfo

object CommonLib {
    /** True when the installed app is a debuggable build. */
    @JvmStatic
    fun isDebugBuild(): Boolean = ZomatoApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
