package com.application.zomato.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The launcher: opens the home shell, or the login screen while no user is logged in (no access
 * token stored), handing on the intent's data and extras, and finishes.
 */
class SplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loggedIn = !BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null).isNullOrEmpty()
        val next = if (loggedIn) HomeActivity::class.java else ZomatoActivity::class.java
        startActivity(Intent(this, next).setData(intent.data).putExtras(intent))
        finish()
    }

    /** Logs the user out (the stored access token is dropped) for [reason]; the next start opens login. */
    fun performLogout(reason: String) {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, null)
    }
}
