package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** An item of a tab snippet. */
open class BaseTabSnippetItem
