package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row that names its kind by [type]. */
interface CustomRecyclerViewData : UniversalRvData {
    val type: Int
}
