package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Draws the text snippets of type 2; a tap goes to the interactor. */
object TextSnippetRenderer {
    interface Interactor {
        fun onTextSnippetType2Clicked(action: ActionItemData)
    }
}
