package com.application.zomato.tabbed.home

import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import com.application.zomato.activities.SplashActivity
import com.application.zomato.red.RedWebView
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.android.zcommons.tabbed.data.FloatingViewConfig
import com.zomato.android.zcommons.tabbed.data.Position
import com.zomato.android.zcommons.tabbed.data.TabFloatingViewData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFloatingViewTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    private fun link(url: String) = ActionItemData("deeplink", DeeplinkActionData(url))

    @Test
    fun floatingButtonRunsItsActionAndTheImageOpensItsPage() {
        val home = start()
        val container = home.getBinding().floatingViewContainer
        home.getHomeViewModel().floatingViewData.value = TabFloatingViewData(ButtonData("Order now", link("zomato://menu?res_id=3")))
        val button = container.getChildAt(0) as ZButton
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Order now", button.text)
        fun rules() = (container.layoutParams as RelativeLayout.LayoutParams).getRules(View.LAYOUT_DIRECTION_LTR)
        assertTrue(rules()[RelativeLayout.ALIGN_PARENT_RIGHT] != 0)
        button.performClick()
        idle()
        assertEquals("zomato://menu?res_id=3", shadowOf(home).nextStartedActivity.dataString)

        val image = ImageData("http://127.0.0.1:1/none.png", link("https://offers.example/week"))
        home.getHomeViewModel().floatingViewData.value =
            TabFloatingViewData(image, FloatingViewConfig(Position.BOTTOM_CENTER.type))
        assertEquals(1, container.childCount)
        val imageView = container.getChildAt(0) as ZRoundedImageView
        assertEquals((imageView.layoutParams.height * 2.15f).toInt(), imageView.layoutParams.width)
        assertTrue(rules()[RelativeLayout.CENTER_HORIZONTAL] != 0 && rules()[RelativeLayout.ALIGN_PARENT_RIGHT] == 0)
        imageView.performClick()
        idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RedWebView::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(RedWebView::class.java, opened).setup().get()
        assertEquals("https://offers.example/week", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun goldToggleStaysOutOfTheFloatingContainerAndItsSwitchRefreshesTheHome() {
        val home = start()
        home.getHomeViewModel().floatingViewData.value = TabFloatingViewData(ToggleData("Gold", false))
        assertEquals(View.GONE, home.getBinding().floatingViewContainer.visibility)
        val toggle = home.goldToggleHelper!!.toggle!!
        assertEquals("Gold", toggle.text)
        var headerShown = 0
        home.getHomeViewModel().searchHeaderData.observe(home) { headerShown++ }
        toggle.performClick()
        assertEquals(true, home.getToggleStateLiveData().value)
        // The switch refreshes the pages: their header data is shown again.
        assertEquals(1, headerShown)
    }
}
