package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R

/** The app's text view, sized on its scale of text sizes. */
open class ZTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /** The drawable before the text (none for null); the other sides keep theirs. */
    fun setTextDrawableStart(drawable: android.graphics.drawable.Drawable?) = compoundDrawablesRelative.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, it[1], it[2], it[3])
    }

    /** The drawable after the text (none for null). */
    fun setTextDrawableEnd(drawable: android.graphics.drawable.Drawable?) = compoundDrawablesRelative.let {
        setCompoundDrawablesRelativeWithIntrinsicBounds(it[0], it[1], drawable, it[3])
    }

    companion object {
        /** The dimension of a size on the scale (12 to 26). */
        fun getTextSizeDimenRes(size: Int): Int = when {
            size <= 12 -> R.dimen.sushi_textsize_12
            size <= 20 -> R.dimen.sushi_textsize_20
            else -> R.dimen.sushi_textsize_26
        }
    }
}
