package com.zomato.ui.lib.organisms.snippets.inputtext

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A text input snippet of type 3. */
class ZInputType3VH @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
