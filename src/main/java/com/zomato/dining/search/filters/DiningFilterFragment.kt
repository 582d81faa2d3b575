package com.zomato.dining.search.filters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The dining filters sheet: its content is at most [dialogHeight] tall, with the list and the footer in it. */
class DiningFilterFragment : BottomSheetDialogFragment() {
    var contentView: View? = null
    var dialogHeight = 0
    var recyclerView: RecyclerView? = null
    var footerLayout: View? = null
}
