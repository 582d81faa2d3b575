package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

/** The tab strip shown above the category list. */
class TabSnippetType5Data(val title: String? = null)
