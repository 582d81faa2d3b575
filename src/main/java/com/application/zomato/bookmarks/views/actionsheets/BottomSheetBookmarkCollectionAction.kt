package com.application.zomato.bookmarks.views.actionsheets

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/** The action sheet of a bookmark collection. */
class BottomSheetBookmarkCollectionAction : BottomSheetDialogFragment() {
    /** What the sheet opens with: the modal's data. */
    class InitModel(val modalData: Serializable?) : Serializable

    var initModel: InitModel? = null

    companion object
}
