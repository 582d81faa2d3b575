/*
 * Checks that layouts get their data-binding classes through the app's binder mapper. It covers a
 * footer row from the UI kit's layouts on the home's first tab, an app layout whose included
 * layouts are bound and share its view model, and the error raised for a view tagged with another
 * layout. The test stores a token, starts the splash screen, then builds the activity that the
 * splash launched. It idles before reading the first fragment's list.
 */
package com.application.zomato

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.databinding.FeedReviewBinding
import com.application.zomato.databinding.LayoutFeedSocialSnippetBinding
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.profile.viewModel.FeedItemActions
import com.application.zomato.user.profile.viewModel.FeedReviewViewModel
import com.zomato.commons.helpers.BasePreferencesManager
import com.application.zomato.login.ZomatoActivity
import com.zomato.ui.android.databinding.ItemHomeFooterBinding
import com.zomato.ui.android.databinding.LayoutFeedBottomBinding
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun layoutsGetTheirBindingsThroughTheAppMapper() {
        // With a stored access token, the splash starts the home, which the next lines build from
        // the splash's started intent.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The home tab's footer comes from the UI kit's mapper, reached through the app's.
        val list = home.pagerAdapter!!.getFragment(0)!!.requireView().findViewById<RecyclerView>(R.id.branding_list)
        // Measuring and laying out the list by hand gives it a size, so its first holder is bound
        // without an attached window.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        assertTrue((list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding is ItemHomeFooterBinding)

        // An app layout gets the app's binding, with its included layouts bound.
        val review = DataBindingUtil.inflate<FeedReviewBinding>(home.layoutInflater, R.layout.layout_feed_blog, null, false, null)
        assertTrue(review.socialSnippetBinding is LayoutFeedSocialSnippetBinding)
        assertTrue(review.bottomBinding is LayoutFeedBottomBinding)
        var clicks = 0
        // The header's click reaches the view model's headerClickAction, which counts here. One
        // performClick must give exactly one count.
        review.setViewModel(FeedReviewViewModel().apply { headerClickAction = object : FeedItemActions.FeedClickAction {
            override fun onClick(v: View?) { clicks++ }
        } })
        review.headerSnippet.performClick()
        assertEquals(1, clicks)
        // Setting the view model on the outer binding passes the same instance on to the included
        // bottom layout.
        assertSame(review.viewModel, review.bottomBinding.viewModel)

        // A view whose tag is not the layout's is refused.
        val wrong = View(home).apply { tag = "layout/item_home_footer_0" }
        // Asking the mapper to bind layout_feed_blog to a view tagged for another layout throws
        // instead of binding. The message names the expected layout and the tag it received.
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, wrong, R.layout.layout_feed_blog)
        }
        assertEquals("The tag for layout_feed_blog is invalid. Received: layout/item_home_footer_0", error.message)
    }
}
