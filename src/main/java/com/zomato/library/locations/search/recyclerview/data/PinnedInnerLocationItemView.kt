package com.zomato.library.locations.search.recyclerview.data

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import java.io.Serializable

/** A pinned location row of the location search, which slides in from below; a tap gives its data to [listener]. */
class PinnedInnerLocationItemView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onPinnedLocationClicked(view: View, data: Serializable)
    }

    var itemData: Serializable? = null
    var listener: Listener? = null

    fun onItemClick(view: View, data: Serializable) {
        listener?.onPinnedLocationClicked(view, data)
    }
}
