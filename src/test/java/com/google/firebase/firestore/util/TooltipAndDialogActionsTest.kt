/*
 * Runs e_2 tasks of kinds 8 and 4 on real views in Robolectric activities. Kind 8 adds a tooltip
 * root with a message to the decor view of the anchor's window; it is checked after the anchor has
 * been laid out, and a touch removes it. Kind 4 takes a weak reference to an activity and a
 * dialog, and it dismisses the dialog only while that activity is not finishing.
 */
package com.google.firebase.firestore.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** The menu filter's tooltip (kind 8) and the delayed dialog dismissal (kind 4). */
@RunWith(RobolectricTestRunner::class)
class TooltipAndDialogActionsTest {
    /**
     * Drives the activity all the way to visible, so its decor view is attached and can take the
     * added tooltip; the app theme is then set on the activity.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().visible().get()
        .also { it.setTheme(R.style.AppTheme) }

    @Test
    fun theTooltipShowsUnderItsLaidOutAnchorAndATouchClosesIt() {
        val activity = activity()
        val anchor = TextView(activity).apply { text = "Filters" }
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 200, 50) })
        // Lays out the anchor before the tooltip is requested.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The decor view's child count before the tooltip, used to spot the added root and its
        // removal.
        val before = (activity.window.decorView as ViewGroup).childCount
        e_2(8, anchor, "Veg only now").run()
        val decor = activity.window.decorView as ViewGroup
        // Exactly one new child on the decor view is the tooltip.
        assertEquals(before + 1, decor.childCount)
        val root = decor.getChildAt(decor.childCount - 1) as FrameLayout
        // Requesting layout and idling lets the tooltip run its layout-driven work before its
        // visibility is checked.
        anchor.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, root.visibility)
        assertEquals("Veg only now", root.findViewById<TextView>(R.id.message).text.toString())

        // A down event on the tooltip root is enough to close it.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Closing removes the root from the decor view instead of only hiding it.
        assertEquals(before, decor.childCount)
    }

    @Test
    fun theDialogClosesOnlyWhileItsActivityLives() {
        val alive = activity()
        val dialog = AlertDialog.Builder(alive).setMessage("Saved").show()
        // The referenced activity is alive, so the task dismisses the dialog.
        e_2(4, WeakReference(alive), dialog).run()
        assertFalse(dialog.isShowing)

        val finishing = activity()
        val stays = AlertDialog.Builder(finishing).setMessage("Saved").show()
        // Finishing before the task runs makes it leave the dialog showing.
        finishing.finish()
        e_2(4, WeakReference(finishing), stays).run()
        assertTrue(stays.isShowing)
    }
}
