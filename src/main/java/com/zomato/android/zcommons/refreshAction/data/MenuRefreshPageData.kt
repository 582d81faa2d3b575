package com.zomato.android.zcommons.refreshAction.data

/** Asks a menu page to load again, from the given place. */
class MenuRefreshPageData(val source: String? = null)
