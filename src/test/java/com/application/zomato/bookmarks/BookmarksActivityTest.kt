package com.application.zomato.bookmarks

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.bookmarks.views.BookmarksActivity
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeStandIn
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeActivity
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookmarksActivityTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() {
        // Clearing the API base URL property after each test keeps the next test from inheriting
        // this test's server address.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Runs only the tasks already due on the main looper. The clock is not advanced.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openBookmarks(): BookmarksActivity {
        // The home loads its drawer's items from the home server; the first opens the bookmarks.
        val home = HomeStandIn.openHome()
        home.getBinding().menuButton.performClick()
        idle()
        (home.findViewById<LinearLayout>(R.id.drawer_actions)!!.getChildAt(0)).performClick()
        idle()
        val intent = shadowOf(home).nextStartedActivity
        // The intent names no class, so the activity the package manager resolves is compared with
        // the bookmarks activity.
        assertEquals(BookmarksActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val bookmarks = Robolectric.buildActivity(BookmarksActivity::class.java, intent).setup().get()
        // Waits up to 300 rounds of 10 ms for the bookmarks to load. It does not fail by itself;
        // if no row arrives, the row cast in the test fails instead.
        repeat(300) { if (bookmarks.list.childCount == 0) { Thread.sleep(10); idle() } }
        return bookmarks
    }

    @Test
    fun drawerOpensBookmarksWhoseButtonRunsItsAction() {
        val bookmarks = openBookmarks()
        val row = bookmarks.list.getChildAt(0) as LinearLayout
        assertEquals("Date night", (row.getChildAt(0) as TextView).text)
        val button = row.getChildAt(1) as Button
        assertEquals("Book a table", button.text)
        button.performClick()
        val opened = shadowOf(bookmarks).nextStartedActivity
        assertEquals("zomato://dine_welcome?res_id=31", opened.dataString)
        assertEquals(DineWelcomeActivity::class.java.name, bookmarks.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
    }

    @Test
    fun collectionActionSheetRunsTheTappedActionAndCloses() {
        val bookmarks = openBookmarks()
        ((bookmarks.list.getChildAt(0) as LinearLayout).getChildAt(2) as Button).performClick()
        idle()
        val sheet = bookmarks.supportFragmentManager.findFragmentByTag(BottomSheetBookmarkCollectionAction.ACTION_OPEN) as BottomSheetBookmarkCollectionAction
        val buttons = sheet.requireView() as LinearLayout
        assertEquals("Menu", (buttons.getChildAt(0) as Button).text)
        buttons.getChildAt(0).performClick()
        idle()
        val opened = shadowOf(bookmarks).nextStartedActivity
        assertEquals("zomato://menu?res_id=31", opened.dataString)
        assertEquals(MenuCartActivity::class.java.name, bookmarks.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // Running the tapped action also removes the sheet from the fragment manager.
        assertNull(bookmarks.supportFragmentManager.findFragmentByTag(BottomSheetBookmarkCollectionAction.ACTION_OPEN))
    }
}
