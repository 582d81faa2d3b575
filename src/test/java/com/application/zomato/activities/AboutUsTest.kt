/*
 * Opens the about-us page from a deep link while logged in. The splash passes the link to the
 * home, the home starts the page, and tapping the privacy row must start the web view activity
 * with the privacy address under the API base URL and a matching title.
 */
package com.application.zomato.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    @Test
    fun aboutUsLinksOpenTheWebPageThroughTheDispatcher() {
        // The stored token keeps the splash from sending the user to login, so the link goes on to
        // the home.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://about_us"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val page = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.about_us_privacy).performClick()
        // Only the started intent is checked. The web view activity itself is never built.
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(RetrofitHelper.baseUrl() + "privacy", web.getStringExtra(WebViewActivity.EXTRA_URL))
        assertEquals("Privacy Policy", web.getStringExtra(WebViewActivity.EXTRA_TITLE))
    }
}
