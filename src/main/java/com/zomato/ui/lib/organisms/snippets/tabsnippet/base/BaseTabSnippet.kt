package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** A tab snippet: its tabs. */
open class BaseTabSnippet(open val items: List<BaseTabSnippetItem>? = null)
