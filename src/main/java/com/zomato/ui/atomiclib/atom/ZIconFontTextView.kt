package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet

/** A text view that shows an icon; the icon is given as its text. */
open class ZIconFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZTextView(context, attrs)
