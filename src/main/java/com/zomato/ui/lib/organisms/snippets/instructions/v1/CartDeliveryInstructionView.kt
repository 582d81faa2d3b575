package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A cart delivery instruction; its button goes to [interaction], then the view shows the instruction as it stands. */
class CartDeliveryInstructionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    interface Interaction {
        fun onInstructionButtonClicked(data: CartDeliveryInstructionData?, action: ActionItemData?)
    }

    var interaction: Interaction? = null
    var data: CartDeliveryInstructionData? = null

    fun updateView() {
        text = data?.text
    }
}
