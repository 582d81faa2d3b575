/*
 * A RecyclerView view holder with three settable fields: the row's data, whose click action may be
 * null; a Listener that takes a non-null action; and an Interaction for the first button, which
 * takes data that may be null.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import java.io.Serializable

/** A row of crystal snippet type 2; a tap gives its click action to [listener]. */
class CrystalSnippetType2Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * The action is non-null here while Data.clickAction is nullable, so a null action has to
         * be filtered out before this is called.
         */
        fun onCrystalSnippetV2Type2Clicked(action: ActionItemData)
    }

    class Data(val clickAction: ActionItemData?) : Serializable

    var data: Data? = null
    var listener: Listener? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onCrystalSnippetType2FirstButtonClicked(data: CrystalSnippetDataType2?)
    }
}
