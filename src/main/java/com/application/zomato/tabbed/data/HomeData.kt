package com.application.zomato.tabbed.data

import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextSizeData

/** The home page's data: its bottom bar, search header, the tab titles' fonts and whether the priority tab shows. */
class HomeData(
    val bottomBarData: List<ButtonData>? = null,
    val searchSnippetHeaderData: SearchHeaderData? = null,
    val selectedTitleFont: TextSizeData? = null,
    val unselectedTitleFont: TextSizeData? = null,
    val showPriorityTab: Boolean? = null
)
