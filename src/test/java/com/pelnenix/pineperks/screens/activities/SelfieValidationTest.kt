package com.pelnenix.pineperks.screens.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.library.locations.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileImageDecoder::class])
class SelfieValidationTest {
    private fun View.withText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun aTakenSelfieShowsWithRetakeAndConfirm() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://kyc_selfie"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SelfieValidationActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(SelfieValidationActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        val selfie = (page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as SelfieValidationView

        // No camera here: the capture takes the frame it is given, a small JPEG.
        val frame = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        page.imageCapture.frame = frame
        root.withText("Capture").performClick()
        assertTrue(selfie.isCapturing)
        // The saved selfie is shown on the main thread (DeferredUiTask #0) with its retake and confirm buttons.
        waitFor { !selfie.isCapturing }
        assertEquals(frame.toList(), File(page.cacheDir, "selfie.jpg").readBytes().toList())
        val preview = SelfieValidationView.getPreviewImage(selfie)!!
        assertTrue(preview.parent === selfie)
        assertEquals(4, preview.drawable.intrinsicWidth)

        root.withText("Confirm").performClick()
        assertEquals(SelfieValidationView.STATE_CONFIRMED, selfie.state)
    }
}
