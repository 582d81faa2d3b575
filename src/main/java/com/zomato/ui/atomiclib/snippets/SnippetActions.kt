package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What snippets ask of their screen. */
object SnippetActions {
    interface BlockRatingInteraction {
        fun onBlockRatingActionClicked(action: ActionItemData)
    }
}
