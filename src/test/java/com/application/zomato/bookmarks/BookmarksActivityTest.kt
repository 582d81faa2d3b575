package com.application.zomato.bookmarks

import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.bookmarks.views.BookmarksActivity
import com.application.zomato.bookmarks.views.actionsheets.BottomSheetBookmarkCollectionAction
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HeaderImageData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookmarksActivityTest {

    private val server = BookmarksServerStandIn().apply {
        collections += BookmarkCollection("Date night", "Share", "zomato://share/c/12", listOf(BookmarkCollectionAction("Rename", "zomato://bookmarks/rename/12")))
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        server.server.shutdown()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openBookmarks(): BookmarksActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val item = ActionBarItemData(TextData("Bookmarks"), ActionItemData("deeplink", DeeplinkActionData("zomato://bookmarks")))
        home.getHomeViewModel().tabData.value = TabDataWrapper(HeaderData(HeaderImageData(topRight = listOf(item))))
        home.getBinding().menuButton.performClick()
        idle()
        (home.findViewById<LinearLayout>(R.id.drawer_actions)!!.getChildAt(0)).performClick()
        idle()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BookmarksActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

        val bookmarks = Robolectric.buildActivity(BookmarksActivity::class.java, intent).setup().get()
        repeat(300) { if (bookmarks.list.childCount == 0) { Thread.sleep(10); idle() } }
        return bookmarks
    }

    @Test
    fun drawerOpensBookmarksWhoseButtonRunsItsAction() {
        val bookmarks = openBookmarks()
        val row = bookmarks.list.getChildAt(0) as LinearLayout
        assertEquals("Date night", (row.getChildAt(0) as TextView).text)
        val button = row.getChildAt(1) as Button
        assertEquals("Share", button.text)
        button.performClick()
        assertEquals("zomato://share/c/12", shadowOf(bookmarks).nextStartedActivity.dataString)
    }

    @Test
    fun collectionActionSheetRunsTheTappedActionAndCloses() {
        val bookmarks = openBookmarks()
        ((bookmarks.list.getChildAt(0) as LinearLayout).getChildAt(2) as Button).performClick()
        idle()
        val sheet = bookmarks.supportFragmentManager.findFragmentByTag(BottomSheetBookmarkCollectionAction.ACTION_OPEN) as BottomSheetBookmarkCollectionAction
        val buttons = sheet.requireView() as LinearLayout
        assertEquals("Rename", (buttons.getChildAt(0) as Button).text)
        buttons.getChildAt(0).performClick()
        idle()
        assertEquals("zomato://bookmarks/rename/12", shadowOf(bookmarks).nextStartedActivity.dataString)
        assertNull(bookmarks.supportFragmentManager.findFragmentByTag(BottomSheetBookmarkCollectionAction.ACTION_OPEN))
    }
}
