package com.zomato.ui.lib.organisms.snippets.pill.type2

import java.io.Serializable

/** One pill of the type-2 pill snippet; a selected pill may ask for a text input under the pills. */
class PillSnippetType2Tag(val id: String? = null, val shouldShowInputField: Boolean? = null) : Serializable {
    var isSelected: Boolean? = null
}
