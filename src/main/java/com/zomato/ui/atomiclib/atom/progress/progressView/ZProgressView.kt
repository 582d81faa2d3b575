package com.zomato.ui.atomiclib.atom.progress.progressView

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A small spinner shown in place of a button while its action runs. */
class ZProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
