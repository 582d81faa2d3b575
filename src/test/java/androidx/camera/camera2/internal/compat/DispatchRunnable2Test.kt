/*
 * Robolectric tests that each build an n with a target, an integer and two arguments, run it, and
 * check the visible effect on app screens, views, preferences and shared queues. Screen tests
 * start from SplashActivity and build each next screen from the intent the previous one started,
 * idling the main looper so posted work runs before the assertions. ChangeLog and Rows are small
 * helpers that record adapter changes and supply fixed-size lists. Tests that touch shared state,
 * such as Jumbo's pending events, the current tooltip or the base URL property, clear or reset it
 * around their checks.
 */
package androidx.camera.camera2.internal.compat

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAInitModel
import com.application.zomato.user.profile.views.profile2fa.view.Profile2FAActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.concurrent.`g_2$a`
import com.google.firebase.firestore.core.d_2
import com.google.firebase.firestore.local.QueryPurpose
import com.google.firebase.firestore.local.i_2
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.android.zcommons.search.data.LocationPillData
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.application.zomato.tabbed.data.HeaderData
import com.application.zomato.tabbed.data.HeaderImageData
import com.application.zomato.tabbed.data.TabDataWrapper
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.util.TooltipHelper
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.view.CrystalActivityV2
import com.zomato.crystal.view.OrderServerStandIn
import com.zomato.library.locations.address.v2.rv.LocationTextFieldViewHolder
import com.zomato.library.locations.address.v2.views.LocationTextFieldView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipGenericData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.ZTimelineProgressStepperView
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.OfferSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.ImageTextSnippetType31View
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.BaseHorizontalListSnapViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DispatchRunnable2Test {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * An EXACTLY spec, so the measured size is exactly px.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    private fun startHome(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The home is built from the intent the splash started, then the looper is idled so the
        // home's first posted work has run.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            .also { idle() }
    }

    /** Records the rows an adapter is told changed, with their payloads. */
    private class ChangeLog : RecyclerView.AdapterDataObserver() {
        val changes = ArrayList<Pair<Int, Boolean?>>()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            // Item count is ignored; each change is logged by its first position, with isSelected
            // taken from a SelectSnippetPayload, or null for any other payload.
            changes.add(positionStart to (payload as? SelectSnippetPayload)?.isSelected)
        }
    }

    /**
     * A fixed number of blank 50 by 50 px rows; binding does nothing.
     */
    private class Rows(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(50, 50) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /** The home page's location pill shows its tooltip, padded size_12 on every side, under the pill's bubble. */
    @Test
    fun homeLocationPillShowsItsPaddedTooltip() {
        // Index 0 of the pager is the tabs fragment whose header holds the location pill.
        val tabs = startHome().pagerAdapter!!.getFragment(0) as TabsFragment
        // Any tooltip left over is dismissed so the null check below reflects only this call.
        TooltipHelper.currentTooltip?.dismiss()
        val bubble = tabs.headerContainer!!
        // A pill with no tooltip data shows nothing.
        n(tabs, 1, LocationHeaderPillData(LocationPillData()), bubble).run()
        assertNull(TooltipHelper.currentTooltip)

        val tooltip = BaseTooltipData(TextData("Delivering to Home"))
        val pill = LocationHeaderPillData(LocationPillData(ZTooltipDataContainer(tooltipData = ZTooltipGenericData(tooltip))))
        n(tabs, 1, pill, bubble).run()
        val content = TooltipHelper.currentTooltip!!.contentView as TextView
        assertEquals("Delivering to Home", content.text.toString())
        assertEquals(R.dimen.size_12, tooltip.layoutConfigData!!.startPadding)
        // The dimension is turned into pixels to compare with the view's padding.
        val padding = tabs.resources.getDimensionPixelOffset(R.dimen.size_12)
        assertEquals(listOf(padding, padding, padding, padding),
            listOf(content.paddingStart, content.paddingTop, content.paddingEnd, content.paddingBottom))
        // Dismissed so a shown tooltip stays out of later tests.
        TooltipHelper.currentTooltip!!.dismiss()
    }

    /** The 2FA page's confirmation closes the dialog and the page, handing the model back as its result. */
    @Test
    fun twoFactorConfirmationReturnsTheModel() {
        val page = Robolectric.buildActivity(Profile2FAActivity::class.java).setup().get()
        val dialog = AlertDialog.Builder(page).setMessage("Two-factor authentication is on").show()
        val model = Otp2FAInitModel()
        n(dialog, 2, model, page).run()
        assertFalse(dialog.isShowing)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The model travels in the result intent under otp_2fa_init_model.
        assertSame(model, shadowOf(page).resultIntent.getSerializableExtra("otp_2fa_init_model"))
    }

    /** The on-device install ping is recorded once per app id; a recorded ping is not sent again. */
    @Test
    fun installPingIsRecordedOncePerAppId() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("fb_on_device", 0)
        // The prefs file name is passed along with app id 123; the stored key joins
        // pingForOnDevice and the id.
        n(context, 3, "fb_on_device", "123").run()
        assertTrue(prefs.getLong("pingForOnDevice123", 0L) > 0L)
        prefs.edit().putLong("pingForOnDevice123", 5L).apply()
        // With 5 already stored, the second run leaves it as it is, so no new ping time is
        // written.
        n(context, 3, "fb_on_device", "123").run()
        assertEquals(5L, prefs.getLong("pingForOnDevice123", 0L))
    }

    /** An executor task completes its future once it has run, or fails it with what the task threw. */
    @Test
    fun executorTaskCompletesItsFuture() {
        // A direct executor runs the task on the calling thread, so the future is settled by the
        // time run() returns.
        val executor = com.google.firebase.concurrent.f_2(MoreExecutors.newDirectExecutorService())
        val done = com.google.firebase.concurrent.g_2()
        n(executor, 7, Runnable {}, `g_2$a`(done)).run()
        assertTrue(done.isDone)
        assertNull(done.failure)

        val failed = com.google.firebase.concurrent.g_2()
        val error = IllegalStateException("offline")
        n(executor, 7, Runnable { throw error }, `g_2$a`(failed)).run()
        // The failure is the thrown instance itself, not a wrapper.
        assertSame(error, failed.failure)
    }

    /** A query listener gets its events until it is muted. */
    @Test
    fun mutedQueryListenerGetsNoMoreEvents() {
        val events = ArrayList<Any?>()
        // Collects each delivered value; the second argument is ignored.
        val listener = d_2 { value, _ -> events.add(value) }
        n(listener, 8, "first", null).run()
        listener.c = true
        // After c is set, this second value is not delivered.
        n(listener, 8, "second", null).run()
        assertEquals(listOf<Any?>("first"), events)
    }

    /** Each listened target takes the next id, ids advancing by 2, and is stored as a listen target. */
    @Test
    fun listenedTargetsTakeIdsTwoApart() {
        // Ids start at 4, and each listen takes the current value and adds 2, so the targets get 4
        // and 6 and the counter ends at 8.
        val store = i_2().apply { l.a = 4 }
        val first = i_2.a_2()
        val second = i_2.a_2()
        n(store, 9, first, com.google.firebase.firestore.core.s()).run()
        n(store, 9, second, com.google.firebase.firestore.core.s()).run()
        assertEquals(listOf(4, 6), listOf(first.b, second.b))
        assertEquals(8, store.l.a)
        assertEquals(QueryPurpose.LISTEN, first.a!!.d)
        // Both targets are stored in listen order.
        assertEquals(listOf(first.a, second.a), store.i.targets)
    }

    /** An event goes out with its properties as its JSON body. */
    @Test
    fun eventIsSentWithItsPropertiesAsJson() {
        // Cleared so single() sees only this test's event.
        Jumbo.pendingTrackingEvents.clear()
        // The map becomes the event's extra as JSON, the name becomes its event name, and the last
        // argument becomes its value.
        n(mapOf("res_id" to "7"), 10, "MenuOpened", "7").run()
        val event = Jumbo.pendingTrackingEvents.single()
        assertEquals("MenuOpened", event.eventName)
        assertEquals("7", event.value)
        assertEquals("{\"res_id\":\"7\"}", event.extra)
    }

    /** The form sheet opened from the home drawer rebinds the newly selected row as selected and the old one as deselected. */
    @Test
    fun formSheetSelectionRebindsBothRows() {
        val home = startHome()
        val rows = listOf("flat", "landmark").map { FormFieldDataType2(null, null, inputFields = listOf(FormField(it, it))) }
        val open = ActionItemData(GenericFormBottomSheet.ACTION_OPEN, GenericFormBottomSheetData(items = rows))
        // The header's single top-right item carries the open-sheet action, which becomes the
        // drawer's first action below.
        home.getHomeViewModel().tabData.value =
            TabDataWrapper(HeaderData(HeaderImageData(topRight = listOf(ActionBarItemData(TextData("Details"), open)))))
        home.getBinding().menuButton.performClick()
        // Idling after each click lets the drawer and the sheet's fragment transaction finish
        // before they are looked up.
        idle()
        home.findViewById<LinearLayout>(R.id.drawer_actions).getChildAt(0).performClick()
        idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(GenericFormBottomSheet.TAG) as GenericFormBottomSheet
        val log = ChangeLog().also { sheet.adapter!!.registerAdapterDataObserver(it) }
        // New position 1 and old position 0: the new row is rebound first as selected, then the
        // old one as deselected.
        n(sheet, 11, Ref.IntRef().apply { element = 1 }, Ref.IntRef().apply { element = 0 }).run()
        assertEquals(listOf(1 to true, 0 to false), log.changes)
    }

    /** The cart's list rebinds the newly selected row as selected and the old one as deselected, once its view exists. */
    @Test
    fun cartSelectionRebindsBothRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cart = GenericCartFragment()
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        // Three rows keep positions 2 and 0 inside the list.
        cart.binding!!.cartRecyclerView.adapter = Rows(3)
        val log = ChangeLog().also { cart.adapter!!.registerAdapterDataObserver(it) }
        n(cart, 12, Ref.IntRef().apply { element = 2 }, Ref.IntRef().apply { element = 0 }).run()
        assertEquals(listOf(2 to true, 0 to false), log.changes)
    }

    /** An offer's share outside the map's safe band is tracked: 180 of 300 px across, 100 of 200 px down, so 70% hidden. */
    @Test
    fun couponHiddenShareIsTracked() {
        val orders = OrderServerStandIn()
        // Points RetrofitHelper's base URL at the local server so the status request for order 42
        // is answered by orders; the finally block clears it and shuts the server down for later
        // tests.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, orders.server.url("/").toString())
        try {
            orders.statuses[42] = "PLACED"
            val splash = Robolectric.buildActivity(SplashActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("app://t/42?version=3"))).setup().get()
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            val page = Robolectric.buildActivity(CrystalActivityV2::class.java, shadowOf(home).nextStartedActivity).setup().get()
            idle()
            val fragment = page.supportFragmentManager.findFragmentById(R.id.crystal_container) as CrystalFragmentV3
            val top = fragment.childFragmentManager.fragments.filterIsInstance<CrystalTopFragmentV3>().single()
            val map = fragment.requireView().findViewById<View>(R.id.crystal_map)
            // Until told otherwise, the safe area is the map's full height; setting 400 then fixes
            // the band for the check.
            assertEquals(map.height, top.viewModel!!.getSafeAreaHeightLiveData().value)
            top.viewModel!!.getSafeAreaHeightLiveData().value = 400
            val width = ViewUtils2.getScreenWidth()
            val offer = OfferSnippetView(page).apply {
                snippetId = "coupon_1"
                imageViewHeight = 50
                // The left edge sits 180 px inside the screen's right edge and the right edge 120
                // px past it, so the view is 300 px wide with 180 px on screen.
                layout(width - 180, 1100, width + 120, 1250)
            }
            Jumbo.pendingTrackingEvents.clear()
            // Inside shares of 180/300 = 0.6 across and 100/200 = 0.5 down multiply to 0.3, so
            // 70.0 is reported.
            n(top, 13, offer, Point(0, 1000)).run()
            val event = Jumbo.pendingTrackingEvents.single()
            assertEquals("O2CrystalCouponsInSafeAreaEvent", event.eventName)
            assertEquals(mapOf(1 to "coupon_1", 2 to "70.0"), event.vars)
        } finally {
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
            orders.server.shutdown()
        }
    }

    /** The location field's text and subtitle leave room for the right button; a shown subtitle lifts the button less. */
    @Test
    fun locationFieldMakesRoomForItsButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = LocationTextFieldView(activity)
        val button = ZButton(activity).also { field.addView(it); field.rightButton = it }
        // Measured at exactly 96 px wide, the width the field makes room for.
        button.measure(exactly(96), exactly(40))
        val editText = TextInputEditText(activity).apply { setPadding(8, 8, 8, 8) }
        val subtitle = ZTextView(activity).apply { setPadding(4, 4, 4, 4) }
        n(editText, 14, subtitle, LocationTextFieldViewHolder(field)).run()
        val res = activity.resources
        // The end padding is the button's 96 px plus sushi_spacing_base and sushi_spacing_extra.
        val end = 96 + res.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + res.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        assertEquals(end, editText.paddingEnd)
        assertEquals(end, subtitle.paddingEnd)
        val params = button.layoutParams as ViewGroup.MarginLayoutParams
        // With the subtitle visible, the button's top margin is sushi_spacing_femto; GONE gives
        // size_6.
        assertEquals(res.getDimensionPixelOffset(R.dimen.sushi_spacing_femto), params.topMargin)

        subtitle.visibility = View.GONE
        n(editText, 14, subtitle, LocationTextFieldViewHolder(field)).run()
        assertEquals(res.getDimensionPixelOffset(R.dimen.size_6), params.topMargin)
    }

    /** A stepper's link is animated from nothing to its laid-out width. */
    @Test
    fun stepperLinkFillsToItsWidth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val stepper = ZTimelineProgressStepperView(activity)
        val link = View(activity)
        // The width starts as WRAP_CONTENT; the run writes a fixed pixel width.
        stepper.addView(link, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 4))
        link.layout(0, 0, 200, 4)
        // 500 ms of animation after a 100 ms delay ends at 600 ms, inside the 1000 ms idled below.
        n(stepper, 16, link, ZTimelineProgressStepperData(animationDuration = 500L, animationDelay = 100L)).run()
        idle(1000)
        assertEquals(200, link.layoutParams.width)
    }

    /** The snippet's image spans its width; its height is an explicit dp height, else the width over the ratio. */
    @Test
    fun imageSnippetSizesItsImage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snippet = ImageTextSnippetType31View(activity)
        // Starts at 0 by 0, so the sizes asserted below come from the run.
        val image = ZRoundedImageView(activity).also { snippet.addView(it, LinearLayout.LayoutParams(0, 0)) }
        // 720 px wide, the width the image takes; with ratio 1.5 its height is 720 / 1.5 = 480.
        snippet.measure(exactly(720), exactly(900))
        n(ImageData("https://img.example/a.png", aspectRatio = 1.5f), 17, snippet, image).run()
        assertEquals(720, image.layoutParams.width)
        assertEquals(480, image.layoutParams.height)
        // The image's URL also becomes its content description.
        assertEquals("https://img.example/a.png", image.contentDescription)

        // An explicit height of 100 wins over the ratio and is converted from dp.
        n(ImageData("https://img.example/b.png", aspectRatio = 1.5f, height = 100), 17, snippet, image).run()
        assertEquals(com.zomato.ui.atomiclib.utils.ViewUtils.dpToPx(100), image.layoutParams.height)
    }

    /** A snap list scrolls only to a position off screen; a reset request scrolls nowhere and is cleared. */
    @Test
    fun snapListScrollsToAnOffScreenPosition() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scrolls = ArrayList<Int>()
        val list = SushiRecyclerView(activity).apply {
            layoutManager = object : LinearLayoutManager(activity, HORIZONTAL, false) {
                // Records requested positions instead of scrolling, so the list stays put between
                // calls.
                override fun smoothScrollToPosition(rv: RecyclerView, state: RecyclerView.State?, position: Int) {
                    scrolls.add(position)
                }
            }
            adapter = Rows(20)
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(100, 50)) })
        list.measure(exactly(100), exactly(50))
        // A 100 px wide list of 50 px rows shows positions 0 and 1, so 1 needs no scroll and 10
        // does.
        list.layout(0, 0, 100, 50)
        val holder = BaseHorizontalListSnapViewHolder<Any, Any, View>(list)

        n(BaseHorizontalSnapRvData(RecyclerViewScrollData(1)), 18, holder, list).run()
        n(BaseHorizontalSnapRvData(RecyclerViewScrollData(10)), 18, holder, list).run()
        assertEquals(listOf(10), scrolls)

        val reset = RecyclerViewScrollData(12, shouldResetScroll = true)
        // Position 12 is off screen, yet the reset flag wins and nothing is scrolled.
        n(BaseHorizontalSnapRvData(reset), 18, holder, list).run()
        assertEquals(listOf(10), scrolls)
        assertFalse(reset.shouldResetScroll)
    }

    /** A centre-zoom list asked for its first item gets a second pass 150 ms later that brings that item to its start. */
    @Test
    fun centreZoomListReturnsToItsFirstItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = SushiRecyclerView(activity).apply { layoutManager = CenterZoomLayoutManager(activity); adapter = Rows(20) }
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(100, 50)) })
        // Starting at 10 puts position 0 off screen.
        list.scrollToPosition(10)
        idle()
        val manager = list.layoutManager as LinearLayoutManager
        assertEquals(10, manager.findFirstVisibleItemPosition())
        n(BaseHorizontalSnapRvData(RecyclerViewScrollData(0)), 18, BaseHorizontalListSnapViewHolder<Any, Any, View>(list), list).run()
        // Stopping the first scroll leaves only the delayed second pass to move the list.
        list.stopScroll()
        idle(100)
        assertTrue(manager.findFirstVisibleItemPosition() > 0)
        // After 200 ms in all, past the 150 ms delay, the first item is at the start.
        idle(100)
        assertEquals(0, manager.findFirstVisibleItemPosition())
    }
}
