package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.HorizontalScrollView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationBundledSectionData

/** A row of bundled customisation items in a horizontal scroll. */
class MenuCustomisationBundledSectionViewHolder(val scrollView: HorizontalScrollView) : RecyclerView.ViewHolder(scrollView) {
    var sectionData: MenuCustomisationBundledSectionData? = null
}
