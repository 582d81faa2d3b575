package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A multi-line text whose middle part expands and collapses (isExpanded 1 or 0). */
class MultiLineTextSnippetDataType6(val midContainer: MidContainer? = null) : Serializable {
    class MidContainer(var isExpanded: Int? = null, val endIcon: IconData? = null) : Serializable
}
