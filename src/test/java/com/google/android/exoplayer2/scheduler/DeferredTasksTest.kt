package com.google.android.exoplayer2.scheduler

import android.content.ContentValues
import android.content.res.Resources
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.local.y0
import com.library.zomato.ordering.menucart.views.MenuStoriesFragment
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DeferredTasksTest {
    private val appContext = RuntimeEnvironment.getApplication()

    /** The blur dialog's list is capped at 60% of the screen's height, and a shorter list is left as it is. */
    @Test
    fun blurDialogListIsCappedAtSixtyPercentOfTheScreen() {
        val screen = Resources.getSystem().displayMetrics.heightPixels
        fun dialogWithList(height: Int) = ZBlurDialogFragment().apply {
            rv = RecyclerView(appContext).apply {
                layoutParams = ViewGroup.LayoutParams(100, height)
                measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            }
        }
        val tall = dialogWithList(screen)
        b_2(tall, 26).run()
        assertEquals((screen * 0.6).toInt(), tall.rv.layoutParams.height)

        val short = dialogWithList(screen / 4)
        b_2(short, 26).run()
        assertEquals(screen / 4, short.rv.layoutParams.height)
    }

    /** The stories' bottom view slides 100 px down once and is then hidden; a second request does not move it again. */
    @Test
    fun storiesBottomViewSlidesAwayOnce() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val fragment = MenuStoriesFragment().apply { bottomView = View(activity).also { activity.setContentView(it) } }
        b_2(fragment, 22).run()
        b_2(fragment, 22).run()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(fragment.isBottomViewHidden)
        assertEquals(100f, fragment.bottomView!!.translationY)
        assertEquals(View.GONE, fragment.bottomView!!.visibility)
    }

    /** The mutation queue tables are made with their keys: a second mutation of one user's batch is refused. */
    @Test
    fun mutationTablesKeepOneRowPerUserBatch() {
        val db = SQLiteDatabase.create(null)
        b_2(y0(db), 6).run()
        val row = ContentValues().apply { put("uid", "user-1"); put("batch_id", 1) }
        db.insertOrThrow("mutations", null, row)
        assertThrows(SQLiteConstraintException::class.java) { db.insertOrThrow("mutations", null, row) }
        db.close()
    }
}
