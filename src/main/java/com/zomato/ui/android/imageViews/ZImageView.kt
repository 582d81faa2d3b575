/*
 * An AppCompatImageView adding nothing; @JvmOverloads yields the Context and
 * Context-with-attributes constructors that inflation uses.
 */
package com.zomato.ui.android.imageViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class ZImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
