/*
 * Checks the media kit's data-binding mapper under Robolectric, using layouts inflated from the
 * activity that startHome returns. The first test walks every entry in the mapper's tag-to-layout
 * lookup. For each entry it checks that the inflated view carries the key as its tag, maps back to
 * a binding rooted at that same view, and round-trips through getLayoutId. The second test drives
 * the error paths: a wrong tag suffix, a missing tag, one-view and empty arrays, and a null tag.
 * It then shows that a layout owned by another module maps to null here and is found only through
 * collectDependencies().
 */
package com.zomato.library.mediakit

import android.view.View
import com.application.zomato.R
import com.zomato.library.locations.startHome
import com.zomato.library.mediakit.databinding.ItemLoadingBinding
import com.zomato.library.mediakit.databinding.ItemTagUserBindingImpl
import com.zomato.library.mediakit.databinding.WriteReviewSeparatorBinding
import com.zomato.ui.android.databinding.ZlistitemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaKitDataBindingTest {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun eachLayoutInflatedInTheAppGetsItsBinding() {
        val inflater = startHome().layoutInflater
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Pins the lookup at 14 entries, so adding or removing a data-bound layout in this module
        // must update the number.
        assertEquals(14, layouts.size)
        layouts.forEach { (tag, layoutId) ->
            val view = inflater.inflate(layoutId, null)
            // The mapper picks the binding by reading this tag, so the inflated root must carry
            // exactly the lookup key, such as "layout/item_loading_0".
            assertEquals(tag, view.tag)
            val binding = mapper.getDataBinder(null, view, layoutId)
            assertSame(view, binding.root)
            assertEquals(layoutId, mapper.getLayoutId(tag))
            // Worked example: "layout/write_review_separator_layout_0" becomes
            // "write_review_separator_layout", then "writereviewseparatorlayout", and dropping the
            // trailing "layout" gives "writereviewseparator".
            val expected = tag.removePrefix("layout/").removeSuffix("_0")
            // startsWith rather than equality lets both "...Binding" and "...BindingImpl" class
            // names pass, and the class name doubles as the failure message.
            assertTrue(binding.javaClass.simpleName, binding.javaClass.simpleName.lowercase().startsWith(expected.replace("_", "").removeSuffix("layout")))
        }
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.item_loading, null), R.layout.item_loading) is ItemLoadingBinding)
        // Unlike its neighbours, this check pins the concrete Impl class that the mapper returns
        // for item_tag_user.
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.item_tag_user, null), R.layout.item_tag_user) is ItemTagUserBindingImpl)
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.write_review_separator_layout, null), R.layout.write_review_separator_layout) is WriteReviewSeparatorBinding)
    }

    @Test
    fun wrongOrMissingTagsThrowAndForeignLayoutsGoToTheDependencies() {
        val inflater = startHome().layoutInflater
        val view = inflater.inflate(R.layout.review_tag_pill, null)
        // The suffix _1 is not a variant the mapper accepts for this layout, so it must reject it
        // and name both the layout and the received tag in the message.
        view.tag = "layout/review_tag_pill_1"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.review_tag_pill) }
        assertEquals("The tag for review_tag_pill is invalid. Received: layout/review_tag_pill_1", wrong.message)
        view.tag = null
        // With the tag cleared, the single-view lookup must throw; IllegalArgumentException also
        // satisfies this, being a RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.review_tag_pill) }
        // The array overload with that same untagged view fails the same way.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, arrayOf(view), R.layout.review_tag_pill) }
        // An empty array has no root to read a tag from and yields null instead of throwing.
        assertNull(mapper.getDataBinder(null, arrayOf<View>(), R.layout.review_tag_pill))
        // A null tag maps to 0, the value the mapper uses for "no layout".
        assertEquals(0, mapper.getLayoutId(null))

        val foreign = inflater.inflate(R.layout.zlistitem, null)
        // zlistitem's binding belongs to the ui.android module, so this module's mapper returns
        // null for it.
        assertNull(mapper.getDataBinder(null, foreign, R.layout.zlistitem))
        // firstNotNullOfOrNull asks each dependency mapper in order and keeps the first non-null
        // binding.
        val found = mapper.collectDependencies().firstNotNullOfOrNull { it.getDataBinder(null, foreign, R.layout.zlistitem) }
        assertTrue(found is ZlistitemBinding)
    }
}
