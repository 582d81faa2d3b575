/*
 * Runs the restaurant kit's data-binding mapper through the same checks as the media kit. Each of
 * the 40 lookup entries must inflate to a binding rooted at the inflated view and round-trip
 * through getLayoutId. Its class name must equal the layout name plus "binding". A wrong tag
 * suffix must be rejected with a message, an unknown tag maps to 0, and a layout from another
 * module is resolved only through collectDependencies().
 */
package com.zomato.restaurantkit

import com.application.zomato.R
import com.zomato.library.locations.startHome
import com.zomato.restaurantkit.databinding.UserReviewSnippetBinding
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
class RestaurantKitDataBindingTest {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun eachLayoutGetsItsBindingAndForeignOnesGoToTheDependencies() {
        val inflater = startHome().layoutInflater
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // Pins the lookup at 40 entries; the number must change whenever this module's data-bound
        // layouts do.
        assertEquals(40, layouts.size)
        layouts.forEach { (tag, layoutId) ->
            val view = inflater.inflate(layoutId, null)
            val binding = mapper.getDataBinder(null, view, layoutId)
            assertSame(view, binding.root)
            assertEquals(layoutId, mapper.getLayoutId(tag))
            // Example: "layout/user_review_snippet_0" gives "userreviewsnippet".
            val name = tag.removePrefix("layout/").removeSuffix("_0").replace("_", "")
            // This is strict equality with the lowercased class name, so a class named
            // "...BindingImpl" would fail here, unlike the media kit's prefix check.
            assertEquals(name + "binding", binding.javaClass.simpleName.lowercase())
        }
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.user_review_snippet, null), R.layout.user_review_snippet) is UserReviewSnippetBinding)

        val view = inflater.inflate(R.layout.layout_tag, null)
        // A _1 suffix is not accepted for layout_tag, so the lookup must throw rather than fall
        // back to the _0 binding.
        view.tag = "layout/layout_tag_1"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.layout_tag) }
        assertEquals("The tag for layout_tag is invalid. Received: layout/layout_tag_1", wrong.message)
        // An unknown tag yields 0 rather than an exception.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))

        val foreign = inflater.inflate(R.layout.zlistitem, null)
        // zlistitem is bound by the ui.android module; this mapper returns null and the dependency
        // search below finds it.
        assertNull(mapper.getDataBinder(null, foreign, R.layout.zlistitem))
        assertTrue(mapper.collectDependencies().firstNotNullOfOrNull { it.getDataBinder(null, foreign, R.layout.zlistitem) } is ZlistitemBinding)
    }
}
