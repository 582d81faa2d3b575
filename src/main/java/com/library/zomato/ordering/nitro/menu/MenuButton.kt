package com.library.zomato.ordering.nitro.menu

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The menu's checkout button. */
class MenuButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
