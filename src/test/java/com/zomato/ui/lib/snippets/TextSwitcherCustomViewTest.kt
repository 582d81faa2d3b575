/*
 * Tests the six-digit counter of TextSwitcherCustomView and the submit button of
 * TopUpWalletActivity. data() builds bound data with a border, a title, a counter and a 50 ms
 * change delay. digits reads the six switchers' current texts left to right, and later advances
 * the main looper's clock. The tests show a value applying only after its delay, a single digit
 * changing after 100 ms, and a rebind dropping the earlier pending update. They also show the
 * animate flag off leaving the digits alone and values above 999999 clamping. The last test checks
 * that the submit click follows the view model's submitButtonState.
 */
package com.zomato.ui.lib.snippets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import com.zomato.library.locations.startHome
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.BorderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextSwitcherCustomViewTest {

    /**
     * counterChangDelay is in milliseconds: the tests see no change at 49 ms and the new value at
     * 50 ms.
     */
    private fun data(count: Int, animate: Boolean = true) = TextSwitcherCustomViewData(
        border = BorderData(colors = listOf(ColorData(hex = "#FFD700"))),
        topContainer = TextSwitcherCustomViewData.TopContainer(TextData("Orders delivered today")),
        bottomContainer = TextSwitcherCustomViewData.BottomContainer(counterData = TextSwitcherCustomViewData.CounterData(count)),
        shouldAnimateCounter = animate,
        counterChangDelay = 50,
    )

    private val TextSwitcherCustomView.digits
        get() = listOf(switcherOne, switcherTwo, switcherThree, switcherFour, switcherFive, switcherSix)
            .joinToString("") { (it.currentView as TextView).text }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun shownOnHome(): TextSwitcherCustomView {
        val home = startHome()
        // The view is attached to the content frame, so the work it schedules runs as later()
        // advances the looper.
        return TextSwitcherCustomView(home).also { home.findViewById<ViewGroup>(android.R.id.content).addView(it) }
    }

    @Test
    fun counterSwitchesToItsValueAfterTheDelay() {
        val view = shownOnHome()
        assertEquals("000000", view.digits)
        view.setData(data(1234))
        assertEquals("Orders delivered today", view.topTitle.text.toString())
        assertEquals(View.VISIBLE, view.backgroundView.visibility)
        // The data has no bottom-left content, so that container stays hidden.
        assertEquals(View.GONE, view.bottomLeftContainer.visibility)
        later(49)
        assertEquals("000000", view.digits)
        // The final millisecond reaches the 50 ms delay and the counter switches.
        later(1)
        assertEquals("001234", view.digits)

        // A single digit updates 100 ms after it is asked for; index 0 is the ones digit.
        view.updateSwitcherText(4, "7")
        // One millisecond short of the 100 ms digit delay, nothing has changed.
        later(99)
        assertEquals("001234", view.digits)
        later(1)
        // Index 4 is the second digit from the left, turning "001234" into "071234".
        assertEquals("071234", view.digits)
    }

    @Test
    fun counterStaysWithoutTheAnimateFlagAndClampsAtSixDigits() {
        val view = shownOnHome()
        // Rebound before the earlier data's update fires: that update is dropped.
        view.setData(data(1234))
        later(10)
        view.setData(data(42, animate = false))
        // By now 60 ms have passed, so 1234's update would have fired had the rebind not dropped
        // it, and 42 is not shown with the flag off.
        later(50)
        assertEquals("000000", view.digits)
        view.setData(data(1_500_000))
        later(50)
        // 1,500,000 needs seven digits, so six switchers show all nines.
        assertEquals("999999", view.digits)
    }

    @Test
    fun topUpSubmitFollowsTheSubmitState() {
        val activity = Robolectric.buildActivity(TopUpWalletActivity::class.java).setup().get()
        // The submit control is the content frame's first child.
        val submit = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // It starts at adding a payment method.
        submit.performClick()
        assertEquals(true, activity.viewModel.openPaymentMethodSelection.value)
        assertEquals(null, activity.viewModel.proceedToAddMoney.value)
        // After the state changes, the same click requests adding money instead.
        activity.viewModel.submitButtonState.value = SubmitButtonState.PROCEED_TO_ADD_MONEY
        submit.performClick()
        assertEquals(true, activity.viewModel.proceedToAddMoney.value)
    }
}
