package com.calvizo.calvizoCommonsKit.ui.snippets.typegridcategorycard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A category card of a grid; [data] is what it shows. */
class TypeGridCategoryCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface TypeGridCategoryCardListener {
        fun onTypeGridCategoryCardClicked(data: Any?)
    }

    var data: Any? = null
}
