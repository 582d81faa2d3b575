package com.zomato.ui.lib.organisms.snippets.inforail.type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The view of an info rail of type 10. */
class InfoRailType10View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
