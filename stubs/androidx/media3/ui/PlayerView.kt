package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for media3's PlayerView (not served): the view a player draws into. */
open class PlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
