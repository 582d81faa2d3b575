/*
 * Robolectric test of the QR capture page's typed-code entry, driven from a deep link that carries
 * the code format. A local QR server knows one table, AB-78, and the app reaches it through
 * RetrofitHelper's base URL property, set before the test and shut down after. The test builds the
 * boxes from the format, expands the entry and rejects a short code. It then submits unknown and
 * known codes, checking the overlay type and started intent. Last, it folds the entry, checks that
 * hiding the scanner overlay is posted instead of done at once, and closes the page.
 */
package com.application.zomato.qrScanner

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.qrScanner.server.QrCodeServerStandIn
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.qrScanner.viewmodel.QrScanViewModel
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The QR page's typed code: boxes from the format (y #7), expand (ClickDispatcher #13), submit or bounce (f_2 #12), close (r #14), the inputs' close hiding the overlay (TaskDispatchRunnable #27). */
@RunWith(RobolectricTestRunner::class)
class QrCodeEntryTest {
    /**
     * Table code AB-78 maps to restaurant 7, which the success intent's res_id shows later.
     */
    private val qrServer = QrCodeServerStandIn().apply { tables["AB-78"] = 7 }

    @Before
    fun pointTheAppAtTheServer() {
        // url("/") gives a base address ending in a slash.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, qrServer.server.url("/").toString())
    }

    @After
    fun stopServer() = qrServer.server.shutdown()

    @Test
    fun boxesFollowTheFormatAShortCodeBouncesAFullOneIsSubmittedTheInputsCloseHidesTheOverlayAndCloseEndsThePage() {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        // The link's format XX-XX sets the boxes. Each X becomes a box, and the dash becomes a
        // divider at index 2. That is why the box ids are 0, 1, 3 and 4, matching their positions
        // in the format.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://qr_scan?format=XX-XX"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // The splash passes the link to home, which starts the capture page.
        val page = Robolectric.buildActivity(QrCaptureActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The page's own ViewModel is fetched so the submitted code can be read directly.
        val model = ViewModelProvider(page).get(QrScanViewModel::class.java)

        // Four boxes and one divider; the boxes' ids skip the divider's position.
        assertEquals(4, page.codeLength)
        assertEquals(5, page.codeInputLayout.childCount)
        assertEquals(listOf(0, 1, 3, 4), page.inputFields.map { it.id })
        assertTrue(page.codeInputLayout.getChildAt(2) !is ZTextInputField)
        assertEquals("Scan the QR code on your table", page.headerTitleView!!.text.toString())
        // While collapsed, the header button is invisible and the expanded entry is gone.
        assertEquals(View.INVISIBLE, page.headerButton!!.visibility)
        assertEquals(View.GONE, page.expandedView!!.visibility)

        page.collapsedView!!.performClick()
        // Expanding is completed by posted work, so the looper is drained before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("expanded", page.viewState)
        assertEquals(View.GONE, page.collapsedView!!.visibility)
        assertEquals(View.VISIBLE, page.expandedView!!.visibility)
        // The whole sheet stays on screen under the dim overlay.
        val rect = Rect()
        assertTrue(page.submitButton!!.getGlobalVisibleRect(rect))
        assertTrue(rect.bottom <= page.window.decorView.height)

        "AB7".forEachIndexed { i, c -> page.inputFields[i].editText.setText(c.toString()) }
        page.submitButton!!.performClick()
        assertNull(model.submittedCode.value)
        assertFalse(page.isCodeEntered)
        // A short code is not submitted and not marked entered; instead an animation is set on the
        // box row.
        assertNotNull(page.codeInputLayout.animation)

        page.inputFields[3].editText.setText("9")
        page.submitButton!!.performClick()
        // The submitted value joins the box texts and leaves out the divider.
        assertEquals("AB79", model.submittedCode.value)
        assertTrue(page.isCodeEntered)
        // The QR server knows no table AB-79: the page shows an error and stays.
        waitFor { page.overlay!!.overlayType == 1 }
        assertEquals(View.VISIBLE, page.overlayContainer!!.visibility)
        assertNull(shadowOf(page).nextStartedActivity)
        // Table AB-78's code opens its restaurant's dine-in welcome page.
        page.inputFields[3].editText.setText("8")
        page.submitButton!!.performClick()
        // A known table ends in overlay type 0 and starts the dine-in welcome link for restaurant
        // 7, tagged with its interaction source.
        waitFor { page.overlay!!.overlayType == 0 }
        val next = shadowOf(page).nextStartedActivity
        assertEquals("zomato://dine_welcome?res_id=7", next.dataString)
        assertEquals("qr_capture", next.getStringExtra("key_interaction_source"))

        // The inputs' own close folds them; the overlay over the scanner goes once the posted kind 27 runs.
        assertEquals(View.VISIBLE, page.overlayView!!.visibility)
        // Folding happens at once, but the scanner overlay stays visible until the looper runs the
        // posted task. Checking before and after the idle pins that order.
        page.expandedCloseButton!!.performClick()
        assertEquals("collapsed", page.viewState)
        assertEquals(View.VISIBLE, page.collapsedView!!.visibility)
        assertEquals(View.VISIBLE, page.overlayView!!.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.overlayView!!.visibility)

        // The close button (r #14) ends the page.
        assertFalse(page.isFinishing)
        // The page's close button finishes the activity.
        page.closeButton!!.performClick()
        assertTrue(page.isFinishing)
    }
}
