package com.library.zomato.ordering.zomatoAwards

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.helpers.ResourceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZomatoAwardsTest {

    /** The awards page's toolbar turns coloured once the header scrolls under it, and clear again at the top (m2's scroll listener). */
    @Test
    fun toolbarColoursFollowTheHeader() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://awards"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ZomatoAwardsActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(ZomatoAwardsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = page.requireViewById<NestedScrollView>(R.id.awards_scroll_view)
        val toolbar = page.requireViewById<View>(R.id.awards_toolbar_container)
        val back = page.requireViewById<TextView>(R.id.awards_back_button)

        scroll.scrollTo(0, page.requireViewById<View>(R.id.awards_header_title).height)
        assertEquals(ResourceUtils.getColor(R.color.sushi_color_red), (toolbar.background as ColorDrawable).color)
        assertEquals(ResourceUtils.getColor(R.color.sushi_black), back.currentTextColor)
        assertEquals(1f, page.requireViewById<View>(R.id.awards_toolbar_title).alpha)
        assertEquals(0f, page.requireViewById<View>(R.id.awards_header_title).alpha)

        scroll.scrollTo(0, 0)
        assertEquals(ResourceUtils.getColor(R.color.color_transparent), (toolbar.background as ColorDrawable).color)
        assertEquals(ResourceUtils.getColor(R.color.sushi_white), back.currentTextColor)
        assertEquals(0f, page.requireViewById<View>(R.id.awards_toolbar_title).alpha)
        assertEquals(1f, page.requireViewById<View>(R.id.awards_header_title).alpha)
    }

    /** The sheet's entry (e_2 kind 15): the page dims to the progress, the sheet slides in, and bottom buttons show only with data. */
    @Test
    fun entryDimsThePageAndShowsBottomButtonsOnlyWithData() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://awards"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val page = Robolectric.buildActivity(ZomatoAwardsActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<ZomatoAwardsFragment>().single()
        val dim = page.requireViewById<View>(R.id.awards_dim_background)
        val bottomButtons = page.requireViewById<View>(R.id.awards_bottom_buttons)

        com.google.firebase.firestore.util.e_2(15, fragment, 0.4f).run()
        assertEquals(0.4f, dim.alpha)
        assertEquals(true, fragment.entryAnimator!!.isStarted)
        assertEquals(View.GONE, bottomButtons.visibility)
        assertEquals(false, fragment.isAnimationPending)

        fragment.getViewModel().bottomButtonLD.value = com.zomato.ui.atomiclib.data.button.ButtonData()
        com.google.firebase.firestore.util.e_2(15, fragment, null).run()
        assertEquals(0f, dim.alpha)
        assertEquals(View.VISIBLE, bottomButtons.visibility)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
