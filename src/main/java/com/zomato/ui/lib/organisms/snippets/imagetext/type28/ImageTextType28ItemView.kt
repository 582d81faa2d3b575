package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import android.content.Context
import android.widget.LinearLayout

/** An image-and-text item; [currentData] is what it shows. */
class ImageTextType28ItemView(context: Context) : LinearLayout(context) {
    var currentData: Any? = null

    interface Interaction {
        fun onType28ItemClicked(data: Any?)
    }
}
