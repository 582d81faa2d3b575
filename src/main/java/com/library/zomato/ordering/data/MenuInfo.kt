package com.library.zomato.ordering.data


import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.repo.MenuConfig

/**
 * Menu-wide settings: the price affix shown with amounts, the category button's look, the menu's colours and
 * checkout settings; with [populateAboveFilter] the list is filled from above the filters, not from the menu's data.
 */
class MenuInfo(
    val affix: String? = null,
    val menuFabButtonData: MenuFabButtonData? = null,
    val menuColorConfig: MenuColorConfig? = null,
    val menuConfig: MenuConfig? = null,
    val populateAboveFilter: Boolean? = null,
    val menuTabs: ArrayList<ZMenuTab> = ArrayList(),
    val headerData: MenuHeaderData? = null,
    val disableStickyHeader: Boolean? = null,
    val promosOnMenu: PromosOnMenu? = null,
    val deliveryCharge: Double? = null,
    val blockerItems: List<com.zomato.ui.lib.data.action.BlockerItemData>? = null,
    val menuOfflineSearchConfig: com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig? = null,
    /** The menu's button that opens the order scheduler (its action's data names the slots page). */
    val scheduleButton: com.zomato.ui.atomiclib.data.button.ButtonData? = null,
) {
    /** The menu header's settings. */
    class MenuHeaderData(val shouldHideMenuTabs: Boolean? = null)

    /** The promos shown on the menu. */
    class PromosOnMenu(val promos: List<Any>? = null)
}
