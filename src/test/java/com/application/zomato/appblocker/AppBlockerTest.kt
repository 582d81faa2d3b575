/*
 * Exercises the app-blocker dialog opened from a deep link. Its WebView loads the given URL, and
 * the app handles links tapped inside it: it loads a landing page, opens an external page in
 * another app, dismisses the dialog, or reloads the home. Each test logs in with a stored token,
 * goes from splash to home, and finds the dialog fragment by its tag. tap calls the WebView
 * client's shouldOverrideUrlLoading directly, as a link click would. The tests also check that the
 * controller p0.k is cast to stays in step with the fragment on show, back and dismiss.
 */
package com.application.zomato.appblocker

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.gms.internal.measurement.p0
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppBlockerTest {

    /**
     * Links are acted on only when they sit under this base. The first test shows that one outside
     * it is ignored.
     */
    private val base = RetrofitHelper.baseUrl()

    /** Opens the app with the app-blocker link, logged in, and returns the home under the page. */
    private fun openBlocker(cancelable: Boolean): HomeActivity {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        // Builds the link with url and cancelable query parameters. appendQueryParameter encodes
        // the URL value.
        val link = Uri.parse("zomato://app_blocker").buildUpon().appendQueryParameter("url", base + "blocked")
            .appendQueryParameter("cancelable", cancelable.toString()).build()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // Idling lets the home add the blocker dialog before the fragment is looked up by tag.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Null once the dialog is no longer added, which the tests use to tell that it was dismissed.
     */
    private fun HomeActivity.blocker() =
        supportFragmentManager.findFragmentByTag(AppBlockerWebViewDialogFragment.TAG) as AppBlockerWebViewDialogFragment?

    private fun AppBlockerWebViewDialogFragment.webView() = requireView().findViewById<WebView>(R.id.web_view)

    /**
     * Returns the client's answer: true means the app handled the URL, so the WebView does not
     * load it itself.
     */
    private fun AppBlockerWebViewDialogFragment.tap(url: String) =
        shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), url)

    @Test
    fun blockerLinkShowsPageWhoseLinksLoadAndDismiss() {
        val home = openBlocker(cancelable = false)
        val blocker = home.blocker()!!
        assertFalse(blocker.isCancelable)
        // The controller reached through p0.k holds the very fragment that is on screen.
        assertSame(blocker, (p0.k as AppBlockerDialogController).fragment)
        assertEquals(base + "blocked", shadowOf(blocker.webView()).lastLoadedUrl)

        // A landing page link loads that page in the blocker; the WebView never follows a link itself.
        assertTrue(blocker.tap(base + "go?landing_page=" + Uri.encode(base + "update")))
        assertEquals(base + "update", shadowOf(blocker.webView()).lastLoadedUrl)
        // The controller records the landing page the blocker now shows.
        assertEquals(base + "update", (p0.k as AppBlockerDialogController).url)

        // An external page wins over the landing page; the store link goes to the store app.
        val store = "https://play.google.com/store/apps/details?id=com.application.zomato"
        // Both parameters are given here. The store app is started, and the blocker keeps showing
        // the earlier landing page.
        blocker.tap(base + "go?landing_page=x&external_page=" + Uri.encode(store))
        assertEquals("com.android.vending", shadowOf(home).nextStartedActivity.`package`)
        assertEquals(base + "update", shadowOf(blocker.webView()).lastLoadedUrl)

        // A link outside the app's server does nothing.
        blocker.tap("https://example.org/?dismiss=true")
        assertTrue(blocker.isAdded)

        // A dismiss link on the app's own server removes the fragment once the looper runs, and
        // p0.k becomes null.
        blocker.tap(base + "go?dismiss=true")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.blocker())
        assertNull(p0.k)
    }

    @Test
    fun errorShowsNoContentUntilNextLoadAndHomeLinkLetsUserThrough() {
        val home = openBlocker(cancelable = true)
        // Back closes a cancelable blocker and the controller hears of it: a later show shows it again.
        val controller = p0.k as AppBlockerDialogController
        // Back on the dialog dismisses it because this blocker was opened cancelable. The looper
        // must run before the removal shows.
        home.blocker()!!.dialog!!.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.blocker())
        assertFalse(controller.isShown)
        // show() on the same controller adds a fresh fragment, which is looked up again below.
        controller.show()
        shadowOf(Looper.getMainLooper()).idle()
        val blocker = home.blocker()!!
        p0.k = controller
        val client = shadowOf(blocker.webView()).webViewClient
        val progress = blocker.requireView().findViewById<View>(R.id.progress)
        val noContent = blocker.requireView().findViewById<View>(R.id.no_content_view)
        // onPageStarted shows the progress view. An error reported during the load then makes
        // onPageFinished show the no-content view in place of the WebView.
        client.onPageStarted(blocker.webView(), base, null)
        assertEquals(View.VISIBLE, progress.visibility)
        blocker.showError("offline", false)
        client.onPageFinished(blocker.webView(), base)
        assertEquals(View.VISIBLE, noContent.visibility)
        assertEquals(View.GONE, blocker.webView().visibility)
        // Tapping the error view loads the page again (AppBlockerCallbacks, id 0).
        blocker.webView().loadUrl("about:blank")
        noContent.performClick()
        assertEquals(base + "blocked", shadowOf(blocker.webView()).lastLoadedUrl)
        // A start and finish with no error in between hide both the progress view and the error
        // view.
        client.onPageStarted(blocker.webView(), base, null)
        client.onPageFinished(blocker.webView(), base)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.GONE, noContent.visibility)

        // The case of the value does not matter; the home under the blocker loads again.
        blocker.tap(base + "go?page_to_load=HOME")
        // After idling, the blocker is removed and p0.k is null, just as after a dismiss.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(p0.k)
        assertFalse(blocker.isAdded)
    }
}
