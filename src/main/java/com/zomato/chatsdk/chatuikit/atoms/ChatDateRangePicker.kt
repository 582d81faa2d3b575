/*
 * Declares the date-range chip's data, an optional id, and the callback that receives a clicked
 * chip's id.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.widget.LinearLayout

/** A date-range chip of the chat. */
class ChatDateRangePicker(context: Context) : LinearLayout(context) {
    var data: Data? = null

    class Data(val id: String?)

    interface Interaction {
        fun onDateRangeClicked(id: String)
    }
}
