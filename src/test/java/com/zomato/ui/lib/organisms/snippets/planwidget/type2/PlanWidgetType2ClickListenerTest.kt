/*
 * Covers two click handlers. GiftCardClaimFragment, hosted on the home activity, must toggle every
 * input field between shown and hidden text together, swap the toggle icon's glyph, and leave
 * isUpdatingVisibility false afterwards. A ZTabSnippetItemViewType8 must report its selection to
 * its interaction once, mark both itself and its data selected, and ignore a second click.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.zomato.library.locations.startHome
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetItemViewType8
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanWidgetType2ClickListenerTest {

    @Test
    fun eyeIconShowsAndHidesEveryGiftCardFieldTogether() {
        val home = startHome()
        val fragment = GiftCardClaimFragment()
        // commitNow attaches the fragment synchronously, and idling the looper runs its posted
        // work so the icon and fields exist before the clicks.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The fields start hidden, so the first click shows them.
        fragment.visibilityToggleIcon.performClick()
        assertFalse(fragment.isPasswordHidden)
        assertEquals("e844", fragment.visibilityToggleIcon.text.toString())
        // HideReturnsTransformationMethod displays the text as typed, on every field at once.
        fragment.inputFields.forEach { assertTrue(it.editText!!.transformationMethod is HideReturnsTransformationMethod) }
        fragment.visibilityToggleIcon.performClick()
        assertTrue(fragment.isPasswordHidden)
        assertEquals("e843", fragment.visibilityToggleIcon.text.toString())
        fragment.inputFields.forEach { assertTrue(it.editText!!.transformationMethod is PasswordTransformationMethod) }
        // The flag must be back to false once the toggles have returned.
        assertFalse(fragment.isUpdatingVisibility)
    }

    @Test
    fun aTabReportsItsSelectionOnlyOnce() {
        val tab = ZTabSnippetItemViewType8(startHome())
        val selected = mutableListOf<ZTabSnippetItemViewType8.Data?>()
        // currentData is the object that onTabSelected later receives and marks selected.
        tab.currentData = ZTabSnippetItemViewType8.Data()
        tab.interaction = object : ZTabSnippetItemViewType8.Interaction {
            override fun onTabSelected(data: ZTabSnippetItemViewType8.Data?) { selected += data }
        }
        tab.performClick()
        // A click on a tab that is already selected must not report again.
        tab.performClick()
        assertEquals(1, selected.size)
        assertTrue(tab.isSelected)
        assertEquals(true, selected[0]!!.isSelected)
    }
}
