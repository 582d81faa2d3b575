package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/** How a restaurant's menu page was opened: the restaurant, the link's query params and the order type. */
class MenuCartInitModel(
    val resId: Int,
    val queryParams: HashMap<String, String>? = null,
    val orderType: String? = null,
) : Serializable {
    fun isProMenu(): Boolean = queryParams?.get("is_pro_menu") == "1"

    fun isHeaderShimmerEnabled(): Boolean = queryParams?.get("header_shimmer") != "0"

    fun isTabsShimmerEnabled(): Boolean = queryParams?.get("tabs_shimmer") != "0"
}
