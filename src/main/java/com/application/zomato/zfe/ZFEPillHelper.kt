package com.application.zomato.zfe

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData

object ZFEPillHelper {
    /** The position of the list's first row of pills and that row; (null, null) without one. */
    @JvmStatic
    fun findPillsPosition(adapter: UniversalAdapter?): Pair<Int?, HorizontalRvData?> {
        val items = adapter?.items ?: return Pair(null, null)
        val index = items.indexOfFirst { row -> row is HorizontalRvData && row.horizontalListItems?.any { it is ZFEPillData } == true }
        return if (index < 0) Pair(null, null) else Pair(index, items[index] as HorizontalRvData)
    }
}
