package com.zomato.android.zcommons.nocontentview

/** What a no-content view shows when the server sends only a message. */
object NoContentDefaults {
    /** The default image: none is bundled, so the view shows the message alone. */
    @JvmField
    val image: String? = null
}
