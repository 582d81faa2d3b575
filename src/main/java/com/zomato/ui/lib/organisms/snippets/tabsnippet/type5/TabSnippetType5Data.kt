package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** The tab strip shown above the category list, its tabs, and the heights its tabs and sub-tabs take. */
class TabSnippetType5Data(
    val title: String? = null,
    val tabConfig: TabConfig? = null,
    val subTabConfig: TabConfig? = null,
    private val nonSticky: Boolean? = null,
    items: List<BaseTabSnippetItem>? = null
) : BaseTabSnippet(items) {
    /** A tab row's height in pixels (WRAP_CONTENT to fit its tabs). */
    class TabConfig(val tabHeight: Int? = null)

    /** Whether the strip scrolls away with the list instead of sticking to the top. */
    fun isNonSticky() = nonSticky == true
}
