/*
 * Drives the home screen in Robolectric against a local HTTP server that HomeStandIn starts with
 * data from standins.json, and checks the floating view that a tab's config puts over the home.
 * One test clicks the floating button, switches tabs, clicks the image item that replaces the
 * button, and reads the activities each click starts. The other test gives the first tab a toggle
 * item and checks that the gold toggle helper shows it instead of the floating container. Edits to
 * server.tabs are made before openHome, so the home's first load carries them.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.application.zomato.red.RedWebView
import com.application.zomato.tabbed.home.server.HomeServerStandIn
import com.google.gson.JsonParser
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFloatingViewTest {

    /**
     * Runs every task queued on the main looper, so work posted by a click, such as starting an
     * activity, is done before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server; start also
     * points RetrofitHelper's base URL property at it.
     */
    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    @Test
    fun floatingButtonRunsItsActionAndTheImageOpensItsPage() {
        val home = HomeStandIn.openHome()
        val container = home.getBinding().floatingViewContainer
        val button = container.getChildAt(0) as ZButton
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Order now", button.text)
        // Read afresh on each call, because the tab switch below changes the container's rules.
        // Passing a layout direction resolves start and end rules into left and right.
        fun rules() = (container.layoutParams as RelativeLayout.LayoutParams).getRules(View.LAYOUT_DIRECTION_LTR)
        // A non-zero entry means the rule is set, so the button sits at the parent's right edge.
        assertTrue(rules()[RelativeLayout.ALIGN_PARENT_RIGHT] != 0)
        button.performClick()
        idle()
        // nextStartedActivity pops the intent that the click started, and its data string is the
        // button's deep link.
        assertEquals("zomato://menu?res_id=1", shadowOf(home).nextStartedActivity.dataString)

        // The next tab's floating item is an image, centred by its config.
        home.getBinding().tabsContainer.getChildAt(1).performClick()
        // The tab switch starts a new load over HTTP, so settle sleeps and idles the looper in
        // small steps until the reply has arrived and been shown.
        HomeStandIn.settle()
        // One child means the button was replaced by the image, not kept beside it.
        assertEquals(1, container.childCount)
        val imageView = container.getChildAt(0) as ZRoundedImageView
        // Its image, which the home server serves, is drawn.
        waitFor { imageView.drawable != null }
        // The width is the height times 2.15, truncated to an int; for example, a height of 100
        // gives a width of 215.
        assertEquals((imageView.layoutParams.height * 2.15f).toInt(), imageView.layoutParams.width)
        // Centring replaces the right alignment rather than being added to it.
        assertTrue(rules()[RelativeLayout.CENTER_HORIZONTAL] != 0 && rules()[RelativeLayout.ALIGN_PARENT_RIGHT] == 0)
        imageView.performClick()
        idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RedWebView::class.java.name, opened.component!!.className)
        // The started intent is fed to a real RedWebView, so the shadow can report the URL it
        // loaded into its web view.
        val page = Robolectric.buildActivity(RedWebView::class.java, opened).setup().get()
        assertEquals("https://offers.example/week", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun goldToggleStaysOutOfTheFloatingContainerAndItsSwitchRefreshesTheHome() {
        // Replaces the first tab's config before the home opens, so the loaded data carries a
        // toggle-type floating item.
        server.tabs[0] = HomeServerStandIn.Tab("Delivery", JsonParser.parseString("""{"floatingViewData": {"type": "toggle", "title": "Gold"}}""").asJsonObject)
        val home = HomeStandIn.openHome()
        // A toggle item leaves the floating container hidden.
        assertEquals(View.GONE, home.getBinding().floatingViewContainer.visibility)
        val toggle = home.goldToggleHelper!!.toggle!!
        assertEquals("Gold", toggle.text)
        val shown = ArrayList<Any?>()
        // LiveData hands an active observer the current value straight away, so shown starts with
        // the loaded header.
        home.getHomeViewModel().searchHeaderData.observe(home) { shown.add(it) }
        toggle.performClick()
        assertEquals(true, home.getToggleStateLiveData().value)
        // The switch refreshes the pages: the loaded header data is shown again.
        assertEquals(2, shown.size)
        // The second emission is the same object as the first, so the refresh posts the loaded
        // header again instead of fetching a new one.
        assertTrue(shown[1] != null && shown[1] === shown[0])
    }
}
