package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

/** The tab strip shown above the category list, with the heights its tabs and sub-tabs take. */
class TabSnippetType5Data(
    val title: String? = null,
    val tabConfig: TabConfig? = null,
    val subTabConfig: TabConfig? = null,
    private val nonSticky: Boolean? = null
) {
    /** A tab row's height in pixels (WRAP_CONTENT to fit its tabs). */
    class TabConfig(val tabHeight: Int? = null)

    /** Whether the strip scrolls away with the list instead of sticking to the top. */
    fun isNonSticky() = nonSticky == true
}
