package com.zomato.ui.lib.organisms.snippets.textbutton.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The data of a text-button type 3 snippet: title, subtitle, button and the snippet's own click action. */
class TextButtonSnippetDataType3(
    private val titleData: TextData? = null,
    private val subtitleData: TextData? = null,
    private val buttonData: ButtonData? = null,
    private val clickAction: ActionItemData? = null
) {
    fun getTitleData(): TextData? = titleData
    fun getSubtitleData(): TextData? = subtitleData
    fun getButtonData(): ButtonData? = buttonData
    fun getClickAction(): ActionItemData? = clickAction
}
