package com.application.zomato.tabbed.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The home's navigation: the header's buttons, the drawer's header and its side bar. */
class HomeNavigationData(
    val navigationHeaderData: NavigationHeaderData? = null,
    val headerData: HeaderData? = null,
    val sideBarData: SideBarData? = null
)

class NavigationHeaderData(val rightButtons: List<ButtonData>? = null)

/** The home's layout: the drawer header and the side bar. */
class HomeLayoutData(val headerData: HeaderData? = null, val sideBarData: SideBarData? = null)

class SideBarData(val items: List<SideBarItem>? = null)

class SideBarItem(val title: TextData? = null, val iconData: IconData? = null, val clickAction: ActionItemData? = null)
