package com.library.zomato.ordering.searchv14

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The search page's bar: the action its tap runs and its tracking data. */
class SearchBarData(val actionItemData: ActionItemData?, val trackingDataList: List<Any?>?)
