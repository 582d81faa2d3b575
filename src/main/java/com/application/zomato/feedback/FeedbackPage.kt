package com.application.zomato.feedback

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The app feedback page. */
class FeedbackPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
