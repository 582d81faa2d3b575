package com.zomato.ui.lib.organisms.snippets.pill.type2

import java.io.Serializable

/** The type-2 pill snippet's pills, the one chosen and the text typed for it. */
class PillSnippetType2Data(val tags: List<PillSnippetType2Tag>? = null) : Serializable {
    var selectedPillId: String? = null
    var inputText: String? = null
}
