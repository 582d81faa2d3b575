package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextInputField

/** A row of pills, one of them selected, with a text input that some pills show. */
class PillSnippetType2(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onPillSnippetType2Clicked(data: PillSnippetType2Data?, tag: PillSnippetType2Tag)
    }

    var interaction: Interaction? = null
    var currentData: PillSnippetType2Data? = null
    val pillsContainer = LinearLayout(context).also { addView(it) }
    val inputField = ZTextInputField(context).also { addView(it) }

    /** Marks [tag]'s pill view when it is selected. */
    fun bindPill(view: View, tag: PillSnippetType2Tag) {
        view.isSelected = tag.isSelected == true
    }
}
