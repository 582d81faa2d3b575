/*
 * Checks how the web page activity opened by a zpl deep link answers a page's microphone request.
 * MicrophoneRequest records a grant or a deny. askForMicrophone finds the page fragment, asserts
 * that the link's url was loaded, and hands the request to the WebView's chrome client. The tests
 * cover an already-held RECORD_AUDIO permission, a runtime request that is refused and then
 * granted, and the back button.
 */
package com.zomato.android.zcommons.webview

import org.junit.Assert.assertTrue
import com.application.zomato.R
import android.view.View
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.webview.ui.ZPLWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZPLWebPageTest {
    /** A page's request for the microphone; it keeps what it was answered. */
    private class MicrophoneRequest : PermissionRequest() {
        /**
         * Stays null until grant is called, so null means the request has not been granted yet.
         */
        var granted: List<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse("http://127.0.0.1/")
        override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<out String>) { granted = resources.toList() }
        override fun deny() { denied = true }
    }

    private fun openPage(): WebViewActivity {
        // The url query parameter of the link is the address the page must load.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://zpl?url=http://127.0.0.1/game"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun WebViewActivity.askForMicrophone(): MicrophoneRequest {
        val page = supportFragmentManager.findFragmentByTag(WebViewActivity.TAG_PAGE) as ZPLWebFragment
        val webView = page.requireView() as WebView
        assertEquals("http://127.0.0.1/game", shadowOf(webView).lastLoadedUrl)
        // Calls the chrome client directly, as the WebView would when a page asks for the
        // microphone.
        return MicrophoneRequest().also { shadowOf(webView).webChromeClient!!.onPermissionRequest(it) }
    }

    @Test
    fun theMicrophoneGoesToThePageOnceTheAppMayRecord() {
        // The permission is held before the page opens, so no runtime request is needed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val request = openPage().askForMicrophone()
        // The grant is not synchronous; it arrives only after the main looper runs its queued
        // work.
        assertNull(request.granted)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), request.granted)
    }

    @Test
    fun aRefusedRecordPermissionDeniesThePageAndAGrantedOneGrantsIt() {
        val page = openPage()
        val refused = page.askForMicrophone()
        val asked = shadowOf(page).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        // Feeds a denial back through the activity's callback, using the request code it recorded.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, refused.denied)
        assertNull(refused.granted)

        // Because the first request was refused, a new page request triggers a new permission
        // request.
        val allowed = page.askForMicrophone()
        val askedAgain = shadowOf(page).lastRequestedPermission
        page.onRequestPermissionsResult(askedAgain.requestCode, askedAgain.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), allowed.granted)
    }

    @Test
    fun theBackButtonLeavesThePage() {
        val page = openPage()
        page.requireViewById<View>(R.id.web_view_back).performClick()
        assertTrue(page.isFinishing)
    }
}
