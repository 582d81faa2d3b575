package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.SharingMetaData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish row of the menu: its id, name, price and the menu it is in; [sharingMetaData] is what sharing it posts. */
class MenuItemData(
    val id: String = "",
    val name: String? = null,
    val price: Double = 0.0,
    val sharingMetaData: SharingMetaData? = null,
    val menuName: String? = null,
) : UniversalRvData
