package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.SharingMetaData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A dish row of the menu; [sharingMetaData] is what sharing it posts. */
class MenuItemData(val sharingMetaData: SharingMetaData? = null) : UniversalRvData
