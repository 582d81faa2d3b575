package com.library.zomato.ordering.fab

/** Helpers of the menu's category button. */
object MenuFabUtils {
    /** How far the button's slanted arrow reaches past its container, in pixels. */
    const val slantWidth = 24f

    /** Addresses asked for ahead of showing, with the size they are wanted at; no image loader is bundled. */
    val prefetched = LinkedHashMap<String, Pair<Int, Int>>()

    @JvmStatic
    fun prefetchImage(width: Int, height: Int, url: String) {
        prefetched[url] = width to height
    }
}
