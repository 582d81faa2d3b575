package com.application.zomato

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.views.customViews.CustomOtpEditText
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.ui.atomiclib.atom.ZTextInputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * As StartApp: the stand-ins started by StandIns.start(), the launcher, login, then pages opened from links. Drawn
 * natively as StartApp is, it runs in a sandbox of its own, where the app's services are first made after the start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWithStandInsTest {

    @After
    fun forgetServers() = listOf(RetrofitHelper.BASE_URL_PROPERTY, "ordering.base_url", "locations.api.base_url").forEach { System.clearProperty(it) }

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) { shadowOf(Looper.getMainLooper()).idle(); if (condition()) return; Thread.sleep(10) }
        fail("timed out")
    }

    private fun <T : Activity> open(link: String, page: Class<T>): T {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(page, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun loginAndLinkedPagesAnswerFromTheDataFile() {
        StandIns.start()
        StandIns.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(ZomatoActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The data file's account logs in with the code the login stand-in mails to it.
        login.requireViewById<ZTextInputField>(R.id.login_input).editText!!.setText("ann@example.com")
        login.requireViewById<View>(R.id.login_continue).performClick()
        waitFor { login.otpViewHolder != null }
        (login.otpViewHolder.otpView as CustomOtpEditText).setText(StandIns.login.outbox["ann@example.com"])
        (login.otpViewHolder.submitButton as View).performClick()
        waitFor { BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null) != null }
        // Login lands on the home.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // The ordering server, and the order-tracking stand-in behind the app's one API address.
        val menu = open("app://menu?res_id=1", MenuCartActivity::class.java)
        waitFor { menu.text(R.id.menu_res_name) == "Spice Route" }
        val tracking = open("app://t/301", CrystalActivityV2::class.java)
        waitFor { tracking.text(R.id.crystal_status) == "PREPARING" }
        assertEquals("Order 301: preparing", tracking.text(R.id.crystal_title))
    }
}
