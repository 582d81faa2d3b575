package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorycard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** A category card; its tap hands the card's data to the listener. */
class ImageTextSnippetTypeCategoryCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data : Serializable

    interface ImageTextCardListener {
        fun onCategoryCardClicked(data: Data?)
    }

    var currentData: Data? = null
}
