package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.widget.TextView

/** A text view for text that does not change once shown. */
class StaticTextView(context: Context) : TextView(context)
