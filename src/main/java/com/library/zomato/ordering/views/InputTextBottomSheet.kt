package com.library.zomato.ordering.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A sheet that takes a line of text; its bottom button sends it. */
class InputTextBottomSheet : BottomSheetDialogFragment() {
    var inputData: InputData? = null
    var feedbackHolder: FeedbackHolder? = null
    var overlay: NitroOverlay? = null

    class InputData(val bottomButton: ButtonData? = null)

    /** The text field of the sheet. */
    class FeedbackHolder(val snippetData: SnippetData?)

    class SnippetData(var text: String? = null)
}
