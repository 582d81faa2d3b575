package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A thin divider line. */
class ZSeparator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
