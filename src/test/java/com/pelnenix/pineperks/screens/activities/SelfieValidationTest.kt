/*
 * Drives the selfie page end to end under Robolectric. A deep link enters at the splash activity,
 * and each activity's next started intent feeds the next one until the selfie activity is built
 * from the home's intent. The test then captures a selfie and checks four things. The preview must
 * match the selfie.jpg saved in the cache directory. The preview and the two buttons must not
 * overlap. Retake must detach the preview and delete the file. Confirm must finish the page with
 * RESULT_OK and that file's path. The file-descriptor decoder shadow is registered for the whole
 * class.
 */
package com.pelnenix.pineperks.screens.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.library.locations.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class SelfieValidationTest {
    /**
     * Collects every descendant whose text matches the label and then calls single(), which throws
     * on zero or several matches. Each lookup therefore also asserts that the label is unique on
     * screen.
     */
    private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun aTakenSelfieShowsWithRetakeAndConfirm() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://kyc_selfie"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        // Resolving through the package manager checks that the manifest routes the home's intent
        // to the selfie activity, not merely that some intent was started.
        assertEquals(SelfieValidationActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(SelfieValidationActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        // The selfie view must be the first child of the content root's first child; any other
        // nesting makes one of these casts throw.
        val selfie = (page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as SelfieValidationView

        // No camera here: the capture takes the camera stand-in's placeholder frame.
        root.withText("Capture").performClick()
        // The capture runs asynchronously, so the flag is still set right after the click.
        assertTrue(selfie.isCapturing)
        // The saved selfie is shown on the main thread (DeferredUiTask #0) with its retake and confirm buttons.
        waitFor { !selfie.isCapturing }
        // The !! fails the test if there is no preview once capturing has ended.
        val preview = SelfieValidationView.getPreviewImage(selfie)!!
        // Identity comparison: the preview must be attached directly to the selfie view, not just
        // exist.
        assertTrue(preview.parent === selfie)
        // The preview shows the saved image.
        val saved = ImageIO.read(File(page.cacheDir, "selfie.jpg"))
        // ImageIO.read returns null for data it cannot decode, which would throw here; a positive
        // width shows a real image was written.
        assertTrue(saved.width > 0)
        // Equal intrinsic sizes tie the shown drawable to this file; for example, a 640×480 save
        // must give a 640×480 drawable.
        assertEquals(saved.width, preview.drawable.intrinsicWidth)
        assertEquals(saved.height, preview.drawable.intrinsicHeight)

        // The preview, Retake and Confirm each take their own part of the screen.
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets pending layout run so the rectangles are real, and each view must
        // report a visible area or the inner assert fails.
        val rects = listOf(preview, root.withText("Retake"), root.withText("Confirm")).map { view -> Rect().also { assertTrue(view.getGlobalVisibleRect(it)) } }
        // Visits each unordered pair once; with three rectangles that is (0,1), (0,2) and (1,2).
        for (i in rects.indices) for (j in i + 1 until rects.size) assertFalse(Rect.intersects(rects[i], rects[j]))

        // Retake drops the selfie and its preview; a new capture shows again.
        root.withText("Retake").performClick()
        // The same preview instance must be detached, not just hidden.
        assertNull(preview.parent)
        assertFalse(File(page.cacheDir, "selfie.jpg").exists())
        root.withText("Capture").performClick()
        waitFor { !selfie.isCapturing }
        // The preview object kept from the first capture is reattached after the second one.
        assertTrue(preview.parent === selfie)

        // Confirm hands the selfie back to the page's caller.
        root.withText("Confirm").performClick()
        assertEquals(SelfieValidationView.STATE_CONFIRMED, selfie.state)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The result's data URI must carry exactly the cached file's path.
        assertEquals(File(page.cacheDir, "selfie.jpg").path, shadowOf(page).resultIntent.data!!.path)
    }
}
