/*
 * Runs a screenshot runnable twice with one callback and expects its list of outcomes to grow from
 * one failure to a failure and then a success. The first run uses a view that has never been laid
 * out. The second run uses the same view after layout to 100 by 50 and is expected to do three
 * things: detach the view, start a chooser that wraps a share intent, and hand over the message
 * and a content URI whose bytes can be read. The main looper is idled before the second set of
 * checks, so queued main-thread work has run.
 */
package androidx.camera.camera2.internal.compat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenshotShareTest {

    /**
     * Records outcomes as strings in call order, so one instance can be reused across both runs
     * and compared to a growing list; onStarted adds nothing.
     */
    private class Callback : ActionCallback {
        val results = ArrayList<String>()
        override fun onSuccess(response: ApiCallActionResponse?) { results.add("success") }
        override fun onFailure(response: ApiCallActionResponse?, request: Request?) { results.add("failure") }
        override fun onStarted() {}
    }

    /** A measured view is captured, taken off screen and shared as a PNG; an unmeasured one fails. */
    @Test
    fun screenshotIsSharedOrFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val view = View(activity)
        parent.addView(view)
        val callback = Callback()

        // The view has no layout yet, so its width and height are zero; the only expected result
        // of this run is one failure.
        k_2(view, activity, callback, ScreenshotActionData(shouldShare = false), 2).run()
        assertEquals(listOf("failure"), callback.results)

        // Gives the view a size of 100 by 50 so the second run has something to draw.
        view.layout(0, 0, 100, 50)
        k_2(view, activity, callback, ScreenshotActionData(shouldShare = true, message = "Look"), 2).run()
        // Runs queued main-looper work; the success, the detached view and the chooser are checked
        // only after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failure", "success"), callback.results)
        assertNull(view.parent)
        // The started activity is a chooser; the share intent itself sits inside it under
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Look", share.getStringExtra(Intent.EXTRA_TEXT))
        // The image goes out through the app's file provider, readable by the app that takes it.
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // A content URI with first path segment images is expected, not a file URI.
        assertEquals(listOf("content", "images"), listOf(image.scheme, image.pathSegments.first()))
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading through the content resolver shows the URI resolves to stored image bytes that
        // are not empty.
        assertTrue(activity.contentResolver.openInputStream(image)!!.use { it.readBytes() }.isNotEmpty())
    }
}
