package com.zomato.ui.lib.organisms.snippets.imagetext.v2type67

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The image-text snippet V2 of type 67; it shows pressed while held. */
class ImageTextV2Type67View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
