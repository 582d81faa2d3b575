package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** An input snippet: its field's prefilled text, and the action its bottom button runs. */
class InputTextDataType4(val middleContainer: MiddleContainer?, val bottomContainer: BottomContainer?) {
    class MiddleContainer(val inputData: InputData?)
    class InputData(val titleData: TextData?)
    class BottomContainer(val bottomClickAction: ActionItemData?)
}
