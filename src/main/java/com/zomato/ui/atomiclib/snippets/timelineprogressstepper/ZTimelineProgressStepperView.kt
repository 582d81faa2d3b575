package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A timeline of steps joined by links that fill as the steps are reached. */
class ZTimelineProgressStepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
