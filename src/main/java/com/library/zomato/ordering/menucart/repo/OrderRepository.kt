package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuInfo

/** The menu's settings as the server sent them. */
class OrderRepository(
    val menuInfo: MenuInfo? = null,
    val menuConfig: MenuConfig? = null,
    val resId: Int = 0,
    val menuColorConfig: MenuColorConfig? = null,
)

class MenuConfig(val arConfig: ArConfig? = null)

class ArConfig(val fabConfig: FabConfig? = null)

class FabConfig(val title: String? = null)
