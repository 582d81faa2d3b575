package com.zomato.ui.lib.data.action

/** Scrolls a list to the item with this id. */
class ScrollToItemActionData(
    val id: String,
    val visibleViewPercentagePostScroll: Float? = null,
    val delay: Float? = null,
)
