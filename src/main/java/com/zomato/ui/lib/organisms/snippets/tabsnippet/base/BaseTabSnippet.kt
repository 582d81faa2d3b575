package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/** A tab snippet. */
open class BaseTabSnippet
