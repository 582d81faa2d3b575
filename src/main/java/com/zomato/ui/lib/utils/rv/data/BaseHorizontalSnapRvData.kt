package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData

/** A horizontal snapping list's data, with the position it is to scroll to. */
open class BaseHorizontalSnapRvData(val scrollData: RecyclerViewScrollData)
