package com.library.zomato.ordering.menucart.views

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.data.MiniCartConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The mini cart over the menu; its button's action goes to [listener]. */
class MiniCartSheetFragment : BottomSheetDialogFragment() {
    var config: MiniCartConfig? = null
    var listener: Listener? = null

    interface Listener {
        fun onButtonClick(action: ActionItemData?)
    }
}
