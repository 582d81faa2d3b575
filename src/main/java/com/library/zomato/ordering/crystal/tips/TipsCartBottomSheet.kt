package com.library.zomato.ordering.crystal.tips

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The tip sheet of order tracking: its rows and its footer. */
class TipsCartBottomSheet : BottomSheetDialogFragment() {
    private val adapter = UniversalAdapter()
    var footerContainer: View? = null

    fun getAdapter() = adapter

    fun showFooter(show: Boolean) {
        footerContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
