/*
 * Exercises ZUKButton on a home activity reached from splash. The first test builds a button from
 * layout attributes (type, size, colour index and text). It checks text colour, the hidden
 * subtitle and icon, layout size, and a later switch to purple. The second test builds a button in
 * code and walks its setters for colour, enabled state, clickable-while-disabled, type 3's
 * separator, loading, and the icon's pressed tint and click. Colours are compared as ints resolved
 * through ContextCompat, so they follow the app's colour resources.
 */
package com.zomato.ui.atomiclib.atom

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.tabbed.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZUKButtonTest {

    private fun start(): HomeActivity {
        // Splash is built first because the intent it starts is what home is built from.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Runs the main looper's pending tasks so home's posted start-up work finishes before a
        // test adds views to it.
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun HomeActivity.color(res: Int) = ContextCompat.getColor(this, res)

    @Test
    fun buttonDrawsItsTypeSizeAndColourFromLayoutAttributes() {
        val home = start()
        // Attribute values are strings parsed by the button: type 1, size 1 and colour index 0.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.zuk_button_type, "1").addAttribute(R.attr.zuk_button_size, "1")
            .addAttribute(R.attr.zuk_button_color, "0").addAttribute(R.attr.zuk_primary_text, "Order now")
            .build()
        val button = ZUKButton(home, attrs)
        // Added to the activity's content frame; the size checks below read the width and height
        // from button.layoutParams.
        home.findViewById<FrameLayout>(android.R.id.content).addView(button)
        // Outlined type 1: text in the primary (green) colour, no subtitle or icon, size 1 is 140 x 52 dp.
        assertEquals("Order now", button.views.titleView.text)
        assertEquals(home.color(R.color.sushi_green_500), button.views.titleView.currentTextColor)
        assertEquals(View.GONE, button.views.subtitleView.visibility)
        assertEquals(View.GONE, button.views.iconView.visibility)
        assertEquals(home.resources.getDimensionPixelSize(R.dimen.size_140), button.layoutParams.width)
        assertEquals(home.resources.getDimensionPixelSize(R.dimen.size_52), button.layoutParams.height)
        assertTrue(button.isEnabled)
        // Purple has its own colour, apart from grey.
        button.setButtonColor(ZUKButton.colorNameToIndex("purple"))
        assertEquals(home.color(R.color.sushi_purple_500), button.views.titleView.currentTextColor)
    }

    @Test
    fun coloursStatesAndIconTouch() {
        val home = start()
        // Built in code with no attribute set, so every property checked below comes from the
        // setters.
        val button = ZUKButton(home, 0)
        button.setButtonPrimaryText("Pay")
        button.setButtonColor(ZUKButton.colorNameToIndex("black"))
        // For this code-built button, black gives yellow text and green gives white text.
        assertEquals(home.color(R.color.sushi_yellow_500), button.views.titleView.currentTextColor)
        button.setButtonColor(ZUKButton.colorNameToIndex("green"))
        assertEquals(home.color(R.color.sushi_white), button.views.titleView.currentTextColor)

        // Disabled: grey text and no clicks, unless it stays clickable while disabled.
        button.setEnabled(false)
        assertEquals(home.color(R.color.sushi_grey_500), button.views.titleView.currentTextColor)
        assertFalse(button.isEnabled)
        // Clickable-while-disabled makes isEnabled report true again after setEnabled(false).
        button.setClickableIfDisabled(true)
        assertTrue(button.isEnabled)

        // Sign-in type 3 shows its separator; loading hides the text and blocks clicks.
        button.setButtonType(3)
        button.setButtonSubText("with your account")
        assertEquals(View.VISIBLE, button.views.separator.visibility)
        // Loading hides both texts, shows the progress view and clears isClickable.
        button.setLoadingState(true)
        assertEquals(View.GONE, button.views.titleView.visibility)
        assertEquals(View.GONE, button.views.subtitleView.visibility)
        assertEquals(View.VISIBLE, button.views.progressView.visibility)
        assertFalse(button.isClickable)
        button.setLoadingState(false)
        assertEquals(View.VISIBLE, button.views.subtitleView.visibility)

        // The icon tints while pressed and clicks on release.
        button.setIcon("e821")
        val icon = button.views.iconView
        var clicks = 0
        icon.setOnClickListener { clicks++ }
        // defaultTextColor is the unpressed colour that the pressed and released states are
        // compared against.
        val base = icon.defaultTextColor
        // A press at (1, 1), inside the icon, must change its text colour.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(icon.currentTextColor != base)
        // Release restores the base colour and delivers exactly one click.
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(base, icon.currentTextColor)
        assertEquals(1, clicks)
    }
}
