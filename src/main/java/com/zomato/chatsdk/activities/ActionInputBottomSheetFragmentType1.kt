package com.zomato.chatsdk.activities

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The chat's sheet of reply actions; the chosen one (null: none) goes to [listener]. */
class ActionInputBottomSheetFragmentType1 : BottomSheetDialogFragment() {
    var listener: Listener? = null

    interface Listener {
        fun onActionSelected(action: Any?)
    }
}
