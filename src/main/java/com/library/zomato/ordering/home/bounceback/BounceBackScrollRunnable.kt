package com.library.zomato.ordering.home.bounceback

/** Scrolls the list of [manager] by [scrolledValue] pixels, from the item at [parentPosition] when given. */
class BounceBackScrollRunnable(
    private val manager: BounceBackManagerImpl,
    private val parentPosition: Int?,
    private val scrolledValue: Float,
) : Runnable {
    override fun run() {
        val recyclerView = manager.recyclerView ?: return
        parentPosition?.let { recyclerView.scrollToPosition(it) }
        recyclerView.smoothScrollBy(0, scrolledValue.toInt())
    }
}
