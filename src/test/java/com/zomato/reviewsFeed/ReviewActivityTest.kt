package com.zomato.reviewsFeed

import com.zomato.library.locations.waitFor
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RatingInfoData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.reviewsFeed.reviewv2.views.ReviewListFragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest {

    private lateinit var reviewServer: ReviewServerStandIn

    @Before
    fun startServer() {
        reviewServer = ReviewServerStandIn()
        // Set before any activity starts, so network calls made during setup already go to this
        // test's server root.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, reviewServer.server.url("/").toString())
    }

    @After
    fun stopServer() = reviewServer.server.shutdown()

    private fun openReviews(resId: Long): ReviewActivity {
        // Splash receives the deep link; the intent it starts next is the one that builds home.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://reviews/$resId"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        // Robolectric does not launch started activities on its own, so the test confirms the
        // intent home starts targets ReviewActivity and then builds that activity from it.
        assertEquals(ReviewActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(ReviewActivity::class.java, intent).setup().get()
    }

    /**
     * single() throws unless the activity holds exactly one fragment and that fragment holds
     * exactly one child.
     */
    private fun ReviewActivity.list() = supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as ReviewListFragment
    private fun ReviewActivity.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE
    /**
     * Keeps only ReviewItemData rows, so the rating header and any other rows are not counted as
     * reviews.
     */
    private fun ReviewActivity.reviewTexts() = (list().getRvAdapter() as UniversalAdapter).items.filterIsInstance<ReviewItemData>().map { it.text }

    @Test
    fun reviewsLoadPageAndADeletedReviewClosesItsDetail() {
        reviewServer.restaurants[5] = "Blue Door"
        (1..12).forEach { reviewServer.reviews.add(ReviewServerStandIn.Review(it.toLong(), 5, "user$it", it % 5 + 1, "review $it")) }
        val page = openReviews(5)
        // Checked before the looper runs again: the local server may answer within the next idle.
        assertTrue(page.visible(R.id.feed_loader))
        // The first page shows 10 of the 12 seeded reviews.
        waitFor { page.reviewTexts().size == 10 }
        assertTrue(!page.visible(R.id.feed_loader))
        assertEquals("Reviews of Blue Door", page.requireViewById<TextView>(R.id.review_title).text)
        assertEquals("About Blue Door", page.requireViewById<TextView>(R.id.title).text)
        assertTrue(page.visible(R.id.review_about_container) && page.visible(R.id.review_footer))
        assertEquals("Write a review", page.requireViewById<TextView>(R.id.review_footer).text)
        // Position 0 is the rating header, which is why the first review row is at adapter
        // position 1 below.
        assertTrue(page.list().getRvAdapter().getItem(0) is RatingInfoData)

        // Scrolling to the end loads the next page.
        page.list().requireView().requireViewById<RecyclerView>(R.id.feed_recycler_view).scrollBy(0, 100000)
        // The second page adds the remaining 2 reviews.
        waitFor { page.reviewTexts().size == 12 }

        // Tapping a review opens it; deleting it closes the detail and takes it off the list.
        val list = page.list().requireView().requireViewById<RecyclerView>(R.id.feed_recycler_view)
        list.scrollToPosition(0)
        // Waiting for position 1's holder ensures the first review row is laid out before it is
        // measured or clicked.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Each row takes the list's full width (not one of its six spans).
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.width > list.width / 2)
        // Position 1 is the first review, so the detail must show "review 1".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The click only records a started intent; the test builds ReviewDetailActivity from it.
        val detail = Robolectric.buildActivity(ReviewDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        waitFor { detail.requireViewById<TextView>(R.id.review_detail_text).text == "review 1" }
        detail.requireViewById<View>(R.id.review_detail_delete).performClick()
        waitFor { detail.isFinishing }
        // Deletion leaves 11 of the 12 reviews.
        waitFor { page.reviewTexts().size == 11 }
        assertTrue("review 1" !in page.reviewTexts())
    }

    @Test
    fun emptyAndFailingPagesShowTheirState() {
        reviewServer.restaurants[6] = "Quiet Place"
        val empty = openReviews(6)
        // A known restaurant with zero reviews shows the empty state while the list container
        // stays visible.
        waitFor { empty.visible(R.id.review_empty) }
        assertTrue(empty.visible(R.id.review_list_container))

        // Restaurant 404 has no entry on the server, so this request fails.
        val missing = openReviews(404)
        // The error text is outside the hidden list: the user sees it (the list and the page each follow the failure).
        waitFor {
            missing.requireViewById<View>(R.id.review_list_container).visibility == View.INVISIBLE &&
                missing.requireViewById<View>(R.id.feed_error).isShown
        }
    }
}
