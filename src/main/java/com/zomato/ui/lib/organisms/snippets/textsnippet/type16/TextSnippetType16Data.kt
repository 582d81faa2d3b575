package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A text cell; spanCount is the share of a grid row it takes. */
data class TextSnippetType16Data(val title: String? = null, val spanCount: Int? = null) : UniversalRvData
