package com.zomato.library.locations.address.snippets.locationsnippettype1

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** A location row with an icon at its right; a tap runs the icon's action, or hands the row to [interaction]. */
class LocationSnippetType1View(context: Context) : LinearLayout(context) {

    class Data(val title: TextData?, val rightIcon: IconData?)

    interface Interaction {
        fun onLocationSnippetType1RightIconClicked(action: ActionItemData)
        fun onLocationSnippetType1ContainerClicked(data: Data?)
    }

    var interaction: Interaction? = null
    var data: Data? = null
}
