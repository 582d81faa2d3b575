package com.application.zomato.faq.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The FAQ screen's toolbar; its button tap goes to [interaction]. */
class GenericFaqToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onButtonClicked()
    }

    var interaction: Interaction? = null
}
