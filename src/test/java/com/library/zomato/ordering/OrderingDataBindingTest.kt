/*
 * Checks the ordering module's generated data-binding mapper under Robolectric. Every layout tag
 * in the mapper's table must inflate to a binding whose root is the inflated view and whose class
 * name follows from the tag. Layouts owned by the restaurant module's mapper must get no binding
 * here and must instead be bound by one of the mapper's dependencies. A second test covers a root
 * view whose tag is wrong or missing, and a tag the mapper does not know.
 */
package com.library.zomato.ordering

import com.application.zomato.R
import com.library.zomato.ordering.databinding.FragmentMenuBindingImpl
import com.zomato.library.locations.startHome
import com.zomato.restaurantkit.databinding.ItemResTvBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderingDataBindingTest {
    private val mapper = DataBinderMapperImpl()

    @Test
    fun eachOrderingLayoutGetsItsBindingAndRestaurantLayoutsGoToTheDependencies() {
        val inflater = startHome().layoutInflater
        val layouts = DataBinderMapperImpl.LayoutIdHolder.layoutIdByTag
        // The table is pinned at 13 entries, so any layout added to or removed from it fails this
        // check until the number is changed.
        assertEquals(13, layouts.size)
        layouts.forEach { (tag, layoutId) ->
            val view = inflater.inflate(layoutId, null)
            val binding = mapper.getDataBinder(null, view, layoutId)
            assertSame(view, binding.root)
            assertEquals(layoutId, mapper.getLayoutId(tag))
            // For example "layout/fragment_menu_0" becomes "fragmentmenu", which matches
            // "FragmentMenuBindingImpl" once lowercased and the "bindingimpl" suffix is added.
            val expected = tag.removePrefix("layout/").removeSuffix("_0").replace("_", "")
            assertEquals(expected + "bindingimpl", binding.javaClass.simpleName.lowercase())
        }
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.fragment_menu, null), R.layout.fragment_menu) is FragmentMenuBindingImpl)

        val restaurant = com.zomato.restaurantkit.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // The restaurant module's key table is pinned at 40 layouts.
        assertEquals(40, restaurant.size)
        restaurant.values.forEach { layoutId ->
            val view = inflater.inflate(layoutId, null)
            // This mapper returns null for a layout it does not own. The binding then comes from
            // the first dependency mapper whose answer is non-null, and that binding must wrap the
            // same view.
            assertNull(mapper.getDataBinder(null, view, layoutId))
            assertSame(view, mapper.collectDependencies().firstNotNullOf { it.getDataBinder(null, view, layoutId) }.root)
        }
        val tv = inflater.inflate(R.layout.item_res_tv, null)
        assertTrue(mapper.collectDependencies().firstNotNullOf { it.getDataBinder(null, tv, R.layout.item_res_tv) } is ItemResTvBinding)
    }

    @Test
    fun wrongOrMissingTagsThrow() {
        val view = startHome().layoutInflater.inflate(R.layout.layout_rv_dialog, null)
        // The tag ends in _1 rather than the _0 the mapper's table uses, so the lookup rejects it
        // with a message naming both the layout and the tag it received.
        view.tag = "layout/layout_rv_dialog_1"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.layout_rv_dialog) }
        assertEquals("The tag for layout_rv_dialog is invalid. Received: layout/layout_rv_dialog_1", wrong.message)
        view.tag = null
        // With the tag cleared, the call must still throw. Because IllegalArgumentException is
        // itself a RuntimeException, this check accepts either type.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.layout_rv_dialog) }
        // An unknown tag is not an error for getLayoutId: it answers 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
