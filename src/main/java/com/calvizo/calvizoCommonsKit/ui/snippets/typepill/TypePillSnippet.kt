package com.calvizo.calvizoCommonsKit.ui.snippets.typepill

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A pill; its tap hands the pill's data to the listener. */
class TypePillSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data : Serializable

    interface TypePillClickListener {
        fun onTypePillClicked(data: Data?)
    }

    var currentData: Data? = null
}
