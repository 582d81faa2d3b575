package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** An item of a tab snippet: the tab's title. */
open class BaseTabSnippetItem(val title: String? = null)
