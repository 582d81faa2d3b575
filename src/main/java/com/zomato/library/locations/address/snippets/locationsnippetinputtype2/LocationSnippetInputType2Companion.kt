package com.zomato.library.locations.address.snippets.locationsnippetinputtype2

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A location input of type 2 with a button at its right; the button's action goes to [interaction]. */
class LocationSnippetInputType2Companion(context: Context) : LinearLayout(context) {
    class Data(val rightButtonData: ButtonData? = null) : Serializable

    interface Interaction {
        fun onLocationInputType2Action(action: ActionItemData?)
    }

    var snippetData: Data? = null
    var interaction: Interaction? = null

    fun handleClickAction(action: ActionItemData?) {
        interaction?.onLocationInputType2Action(action)
    }
}
