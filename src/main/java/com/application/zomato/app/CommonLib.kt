package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity

object CommonLib {

    /** The login screen, opened by its class name. */
    private const val LOGIN_ACTIVITY = "com.application.zomato.login.ZomatoActivity"

    /** True when the installed app is a debuggable build. */
    @JvmStatic
    fun isDebugBuild(): Boolean = ZomatoApp.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isUserLoggedIn(): Boolean = !BasePreferencesManager.getString("access_token", null).isNullOrEmpty()

    /** Opens login; with [forResult] its result comes back as POST_LOGIN_ACTION_REQUEST_CODE. */
    @JvmStatic
    fun openLoginPage(forResult: Boolean, activity: Activity, source: String?, extras: Bundle?) {
        val intent = Intent().setClassName(activity, LOGIN_ACTIVITY).putExtra("login_source", source)
        extras?.let { intent.putExtras(it) }
        if (forResult) {
            activity.startActivityForResult(intent, ZomatoPayV3CartActivity.POST_LOGIN_ACTION_REQUEST_CODE)
        } else {
            activity.startActivity(intent)
        }
    }
}
