package com.zomato.library.locations.address.snippets.locationsnippetinputtype1

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.text.TextData

/** A location row that asks for input; a tap hands its data to [interaction]. */
class LocationSnippetInputType1View(context: Context) : LinearLayout(context) {

    class Data(val title: TextData?)

    interface Interaction {
        fun onLocationSnippetInputType1Click(data: Data?)
    }

    var interaction: Interaction? = null
    var data: Data? = null
}
