package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/** An order-tracking snippet whose right image takes [imageWidthRatio] of its width. */
class CrystalSnippetType9 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val imageWidthRatio = 0.25f
    val rightImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
}
