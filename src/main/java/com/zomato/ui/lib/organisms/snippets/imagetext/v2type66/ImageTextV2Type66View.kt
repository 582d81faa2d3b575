package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The V2 image-text snippet of type 66. */
class ImageTextV2Type66View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
}
