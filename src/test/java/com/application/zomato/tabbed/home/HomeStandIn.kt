package com.application.zomato.tabbed.home

import android.os.Looper
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.server.HomeServerStandIn
import com.google.gson.JsonParser
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home's server stand-in with its section of the data file, at the app's API address. */
object HomeStandIn {
    fun start(): HomeServerStandIn {
        val data = JsonParser.parseString(HomeServerStandIn::class.java.getResource("/standins.json")!!.readText()).asJsonObject
        return HomeServerStandIn().load(data.getAsJsonObject("home")).also {
            System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, it.server.url("/").toString())
        }
    }

    fun stop(server: HomeServerStandIn) {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        server.server.shutdown()
    }

    /** Signed in, the launcher opens the home, which loads its data. */
    fun openHome(): HomeActivity {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get().also {
            settle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    /** Lets the home's calls come back and their results show. */
    fun settle() = repeat(50) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
