package com.library.zomato.ordering.menucart.gold.views

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The gold plan sheet over the menu; its content sits above the sheet's bottom bar. */
class GoldPlanBottomSheetFragment : BottomSheetDialogFragment() {
    var contentContainer: View? = null

    /** What the sheet opens with. */
    class InitModel

    companion object {
        /** Gives [view] a bottom margin of [bottomMargin] px. */
        @JvmStatic
        fun setMargins(view: View?, bottomMargin: Int) {
            val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.bottomMargin = bottomMargin
            view.layoutParams = params
        }
    }
}
