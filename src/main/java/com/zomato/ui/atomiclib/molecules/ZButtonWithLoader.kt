package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZButton

/** A button drawn from its ButtonData. */
class ZButtonWithLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZButton(context, attrs) {
    /** The button it draws. */
    val button: ZButton get() = this

    /** While loading the button takes no taps. */
    fun setLoading(loading: Boolean) {
        isEnabled = !loading
    }
}
