/*
 * Exercises click handling on pages reached the way a link reaches them. A VIEW intent goes into
 * SplashActivity, its started intent into HomeActivity, and the home's started intent into the
 * page. The search tests serve one search response from an OrderingServer and check that the
 * top-right text opens the generic form sheet, unless the activity is already finishing. The plan
 * tests start their own ProPlanServer and put the page texts into it. They then walk a refused and
 * an accepted join, a refund with its feedback page and back navigation, or the meal plan
 * onboarding's two links.
 */
package com.application.zomato.red.planpage.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.pro.planPage.server.ProPlanServer
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Activity
import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.Assert.assertEquals
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.zfe.ZFEOnboardingActivity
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
        // The response is keyed by "offers" to match q=offers in the link below, and its top-right
        // action is GenericFormBottomSheet.ACTION_OPEN, which the click tests expect to show that
        // sheet.
        server.searchPages["offers"] = SearchPageResponse(headerState = AutoSuggestionStateProviderData(title = TextData("Home"),
            topRightTextContainer = TopRightTextContainer(TextData("Gold"), ActionItemData(GenericFormBottomSheet.ACTION_OPEN))))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("app://search?q=offers"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val search = Robolectric.buildActivity(SearchV14Activity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // single() throws unless the activity hosts exactly one fragment, so an extra or missing
        // fragment fails the setup.
        val fragment = search.supportFragmentManager.fragments.single() as SearchV14Fragment
        // The header arrives asynchronously from the server, so the view is only looked up once
        // the fragment reports it has top-right text.
        waitFor { fragment.hasTopRightText }
        return search to search.requireViewById(R.id.top_right_text)
    }

    @Test
    fun theTopRightTextOfTheSearchPageRunsItsActionThroughClickListenerAction() {
        val (search, topRight) = openSearch()
        topRight.performClick()
        // The click only schedules the sheet's fragment transaction; idling commits it so the
        // lookup by tag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG) is GenericFormBottomSheet)
    }

    @Test
    fun aClickAfterThePageStartedFinishingOpensNothing() {
        val (search, topRight) = openSearch()
        // After finish() the views are still attached and performClick still reaches the listener,
        // so the null lookup shows the listener itself declines to act.
        search.finish()
        topRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(search.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG))
    }

    /**
     * openFromLauncher puts these keyed texts into the server; the onboarding test's expected
     * strip and button texts are the onboardingInfo and plansButton entries, with the strip's
     * placeholder filled.
     */
    private val planTexts = mapOf("subtitle" to "%d members", "plan" to "%d months: ₹%d (₹%d a month)",
        "onboardingInfo" to "Plans from ₹%d a month: how they work", "faqLink" to "app://gold_faq",
        "plansButton" to "See the plans", "plansLink" to "app://pro_plan", "welcome" to "Welcome to Pro, %s")

    /** Gives [plans] the pages' texts and opens [link]'s page as the app does: the launcher, then the home. */
    private fun <T : Activity> openFromLauncher(plans: ProPlanServer, link: String, page: Class<T>): T {
        plans.texts.putAll(planTexts)
        // Set before the splash is built, so the base URL is in place before any page in the chain
        // starts a request.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, plans.baseUrl)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(page, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The plan page from its link shows the server's plans; its button (OnClickDispatcher 2) opens the sign-up sheet, whose submit (case 0) joins; a member refunds. */
    @Test
    fun thePlanPageJoinsThroughItsSignupSheet() {
        val plans = ProPlanServer().start()
        try {
            // The plans map months to price: 3 months at 299 and 12 at 899, and the page must list
            // them one per line in that order.
            plans.plans[3] = 299
            plans.plans[12] = 899
            val page = openFromLauncher(plans, "app://pro_plan", ProPlanPageV2Activity::class.java)
            fun text(id: Int) = page.requireViewById<TextView>(id).text.toString()
            // The page shows the server's plans, one a line.
            waitFor { text(R.id.pro_plan_plans).lines().let { it.size == 2 && "299" in it[0] && "899" in it[1] } }
            // Idling lets the layout pass run, so the header has a real height for the margin
            // check.
            shadowOf(Looper.getMainLooper()).idle()
            // The bottom part is placed by the laid-out header's height (TaskDispatchRunnable 26).
            val bottom = page.requireViewById<View>(R.id.pro_plan_bottom)
            val header = page.requireViewById<View>(R.id.pro_plan_header)
            // The expected bottom margin is the size24 dimension minus the header's laid-out
            // height, so a header taller than that dimension gives a negative margin.
            assertEquals(page.resources.getDimensionPixelOffset(R.dimen.size24) - header.height, (bottom.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)

            val fragment = page.supportFragmentManager.fragments.single() as ProPlanPageV2Fragment
            fun join(name: String, email: String) {
                bottom.performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // The sheet is looked up by tag "signup" in the fragment's child manager, and
                // holder is asserted non-null, which relies on the idle above having created the
                // sheet's views.
                val holder = (fragment.childFragmentManager.findFragmentByTag("signup") as GenericSignupBottomSheet).holder!!
                holder.firstField.setText(name)
                holder.secondField.setText(email)
                holder.button.performClick()
            }
            // A mistyped email is sent and refused: the page shows the server's message and no one joined.
            join("Asha", "asha@example")
            // The join request is asynchronous, so the test waits for any server message before
            // checking that no member was added.
            waitFor { text(R.id.pro_plan_message).isNotEmpty() }
            assertTrue(plans.members.isEmpty())
            // The refusal text is kept so the second wait can detect the message changing, since
            // an emptiness check would pass at once.
            val refusal = text(R.id.pro_plan_message)
            join("Asha", "asha@example.com")
            waitFor { text(R.id.pro_plan_message) != refusal }
            // The server keys members by email with the name as value.
            assertEquals("Asha", plans.members["asha@example.com"])

            // A member's button opens the subscription; its footer (case 3) the refund page, whose button (case 2) refunds and opens
            // the feedback page, whose reasons (case 1) lead back to the plan page.
            bottom.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.requireViewById<View>(R.id.subscription_footer).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            page.requireViewById<View>(R.id.refund_button).performClick()
            // The refund is a server call, so the test waits until the member is removed before
            // reading the started feedback page.
            waitFor { plans.members.isEmpty() }
            val feedback = Robolectric.buildActivity(RefundGoldFeedbackActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
            (feedback.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            assertEquals(Uri.parse("app://pro_plan"), shadowOf(feedback).nextStartedActivity.data)
            // Back from the refund page shows the subscription, and back from there the plans.
            page.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(page.findViewById<View>(R.id.refund_button))
            page.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(page.findViewById<View>(R.id.subscription_footer))
            page.requireViewById<View>(R.id.pro_plan_bottom)
        } finally {
            // This server is not covered by @After, so finally stops it even when an assertion
            // above fails.
            plans.stop()
        }
    }

    /** The meal plan onboarding from its link: its strip (f_2 22) opens the FAQ, its centre button (case 4) the plans. */
    @Test
    fun theMealPlanOnboardingOpensTheFaqAndThePlans() {
        val plans = ProPlanServer().start()
        try {
            plans.plans[12] = 899
            val page = openFromLauncher(plans, "app://zfe_onboarding", ZFEOnboardingActivity::class.java)
            val strip = page.requireViewById<TextView>(R.id.zfe_meal_plan_info)
            waitFor { strip.isShown }
            // With only the 12-month plan at 899, the expected 74 equals 899 divided by 12 with
            // the remainder dropped (74.9 becomes 74).
            assertEquals("Plans from ₹74 a month: how they work", strip.text.toString())
            strip.performClick()
            // The strip starts the faqLink text's URI and the button the plansLink text's URI,
            // both read back from the started intents.
            assertEquals(Uri.parse("app://gold_faq"), shadowOf(page).nextStartedActivity.data)
            val button = page.requireViewById<TextView>(R.id.zfe_center_button)
            assertEquals("See the plans", button.text.toString())
            button.performClick()
            assertEquals(Uri.parse("app://pro_plan"), shadowOf(page).nextStartedActivity.data)
        } finally {
            plans.stop()
        }
    }
}
