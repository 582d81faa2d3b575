package com.application.zomato.tabbed.data

import android.graphics.drawable.Drawable

/** The home's tab data that the side drawer shows: its header, background and deeplink, the navigation header and the side bar. */
class TabDataWrapper(
    val header: HeaderData? = null,
    val headerBackground: Drawable? = null,
    val headerDeepLink: String? = null,
    val headerData: HeaderData? = null,
    val sideBarData: SideBarData? = null
)
