package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.data.SharingMetaData
import com.library.zomato.ordering.menucart.repo.CustomisationGroupResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish row of the menu: its id, name, price, the menu it is in, its description, customisation groups and page ([MenuItemResponse.customisationType], [popup]); [sharingMetaData] is what sharing it posts. */
class MenuItemData(
    val id: String = "",
    val name: String? = null,
    val price: Double = 0.0,
    val sharingMetaData: SharingMetaData? = null,
    val menuName: String? = null,
    val description: String? = null,
    val groups: List<CustomisationGroupResponse>? = null,
    val customisationType: String? = null,
    val popup: PopupObject? = null,
    val categoryId: String? = null,
    val addOns: List<String>? = null,
) : UniversalRvData
