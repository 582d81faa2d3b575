package com.zomato.android.zcommons.nocontentview

/** The no-content views' images. */
object NoContentImages {
    const val emptyState = "empty_state"
}
