package com.zomato.ui.lib.organisms.snippets.radiobutton.type8

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A radio row; a tap on the row selects its radio button unless the data hides it. */
class RadioButtonType8ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val shouldShowRadioButton: Boolean? = null)

    var currentData: Data? = null
    var radioButtonView: View? = null

    init {
        itemView.setOnClickListener(PlanWidgetType2ClickListener(this, 2))
    }
}
