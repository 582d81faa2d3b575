/*
 * Checks that clicking a MultiLineTextSnippetType6 flips its bound data's midContainer.isExpanded
 * in place between 0 and 1, with isCollapsed following. A value other than 0 or 1 collapses to 0
 * on a click. A null value stays null and the view stays collapsed.
 */
package com.zomato.ui.atomiclib.snippets

import com.zomato.library.locations.startHome
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetType6
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetClickDispatcherTest {

    @Test
    fun multiLineTextTogglesBetweenCollapsedAndExpanded() {
        val view = MultiLineTextSnippetType6(startHome())
        val data = MultiLineTextSnippetDataType6(MultiLineTextSnippetDataType6.MidContainer(isExpanded = 0))
        view.setData(data)
        assertTrue(view.isCollapsed)
        view.performClick()
        // The click writes into the same data object that was bound, so the test reads the new
        // state from data itself.
        assertEquals(1, data.midContainer!!.isExpanded)
        assertFalse(view.isCollapsed)
        view.performClick()
        assertEquals(0, data.midContainer!!.isExpanded)
        assertTrue(view.isCollapsed)

        // Any other value collapses; no value stays none.
        val odd = MultiLineTextSnippetDataType6(MultiLineTextSnippetDataType6.MidContainer(isExpanded = 5))
        view.setData(odd)
        view.performClick()
        // 5 is neither 0 nor 1, and one click turns it into 0.
        assertEquals(0, odd.midContainer!!.isExpanded)
        val none = MultiLineTextSnippetDataType6(MultiLineTextSnippetDataType6.MidContainer())
        view.setData(none)
        view.performClick()
        // Nothing is written when the value is absent, and the view stays collapsed.
        assertNull(none.midContainer!!.isExpanded)
        assertTrue(view.isCollapsed)
    }
}
