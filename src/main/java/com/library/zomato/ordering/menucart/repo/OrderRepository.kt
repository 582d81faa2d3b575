package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.data.MiniCartConfig

/** The menu's settings as the server sent them, for the restaurant of [menuRepo] (which holds the menu's info). */
class OrderRepository(private val menuRepo: MenuRepoImpl) {
    val menuInfo: MenuInfo? get() = menuRepo.menuInfo
    var menuConfig: MenuConfig? = null
    val resId: Int get() = menuRepo.resId
    val menuColorConfig: MenuColorConfig? get() = menuInfo?.menuColorConfig
}

class MenuConfig(
    val arConfig: ArConfig? = null,
    val checkoutConfig: CheckoutConfig? = null,
    val miniCartConfig: MiniCartConfig? = null,
)

class ArConfig(val fabConfig: FabConfig? = null)

class FabConfig(val title: String? = null)

/** The checkout button's kind. */
class CheckoutConfig(val type: String? = null)
