package com.zomato.android.zcommons.genericbottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A server-driven bottom sheet; once its content is laid out, the sheet opens to the content's height. */
open class BaseGenericBottomSheet : BottomSheetDialogFragment() {
    /** A height update is posted and not yet run. */
    var isUpdatePending = false
    /** The text under the sheet's content. */
    val bottomText1 by lazy { com.zomato.ui.atomiclib.atom.ZTextView(requireContext()) }

    fun updateSheetHeight() {
        val height = view?.height ?: return
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = height
    }
}
