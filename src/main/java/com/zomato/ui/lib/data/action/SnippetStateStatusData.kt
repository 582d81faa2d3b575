package com.zomato.ui.lib.data.action

/** A snippet's new state. */
class SnippetStateStatusData
