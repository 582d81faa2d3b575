package com.application.zomato.red.planpage.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.menucart.OrderingServer
import com.library.zomato.ordering.menucart.repo.SearchPageResponse
import com.library.zomato.ordering.searchv14.SearchV14Activity
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.TopRightTextContainer
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickListenerActionTest {
    private val server = OrderingServer().start()

    @After
    fun stop() = server.stop()

    /** Opens the search page for "offers" from the start; its top-right text opens the generic form sheet. */
    private fun openSearch(): Pair<SearchV14Activity, View> {
        server.searchPages["offers"] = SearchPageResponse(headerState = AutoSuggestionStateProviderData(title = TextData("Home"),
            topRightTextContainer = TopRightTextContainer(TextData("Gold"), ActionItemData(GenericFormBottomSheet.ACTION_OPEN))))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://search?q=offers"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val search = Robolectric.buildActivity(SearchV14Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        waitFor { fragment.hasTopRightText }
        return search to search.requireViewById(R.id.top_right_text)
    }

    @Test
    fun theTopRightTextOfTheSearchPageRunsItsActionThroughClickListenerAction() {
        val (search, topRight) = openSearch()
        topRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG) is GenericFormBottomSheet)
    }

    @Test
    fun aClickAfterThePageStartedFinishingOpensNothing() {
        val (search, topRight) = openSearch()
        search.finish()
        topRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(search.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG))
    }
}
