package com.zomato.android.zcommons.nocontentview

/** What a no-content view shows: its type, its title (a string resource) and its image. */
class NoContentViewData {
    var type: Int = 0
    var titleRes: Int = 0
        private set
    var image: String? = null
    /** The server's message, shown instead of the title. */
    var message: String? = null

    fun setTitle(titleRes: Int) {
        this.titleRes = titleRes
    }
}
