package com.application.zomato.gold.newgold.history

import com.zomato.ui.lib.snippets.SnippetResponseData

/** A page of a history tab: its snippets. */
class GenericTabResponse(val result: List<SnippetResponseData>? = null)
