package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A button drawn from its ButtonData. */
class ZButtonWithLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZButton(context, attrs) {

    fun setButtonData(data: ButtonData?) {
        text = data?.text
        isEnabled = data != null && data.isActionDisabled != 1
    }
}
