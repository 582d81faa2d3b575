package com.zomato.android.zcommons.recyclerview

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of a list, told apart by its type. */
interface RecyclerItemData : UniversalRvData {
    val type: Int
}
