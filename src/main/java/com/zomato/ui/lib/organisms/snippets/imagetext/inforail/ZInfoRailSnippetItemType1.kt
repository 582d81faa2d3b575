package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.widget.LinearLayout
import java.lang.ref.WeakReference

/** An info rail item; it holds its interaction weakly. */
class ZInfoRailSnippetItemType1(context: Context, val interactionRef: WeakReference<Interaction>?) : LinearLayout(context) {
    interface Interaction {
        fun onItemClicked(data: RailItemsData?)
    }
}
