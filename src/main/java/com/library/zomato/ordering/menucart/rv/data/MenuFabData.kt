package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data

/** The categories the menu's category button lists, and whether the category tabs show them too. */
class MenuFabData(
    val items: List<UniversalRvData>,
    val hideCategoryTab: Boolean = false,
    val shouldUpdate: Boolean = true,
    val tabSnippetType5Data: TabSnippetType5Data? = null,
)
