package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A chat form's button; taps go to [listener] with its data. */
class ChatFormButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    var listener: Listener? = null
    var data: ButtonData? = null

    interface Listener {
        fun onButtonClicked(data: ButtonData?)
    }
}
