package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet

/** A text view that ends its text with an ellipsis where it is cut. */
class ZTruncatedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZTextView(context, attrs) {
    init {
        ellipsize = android.text.TextUtils.TruncateAt.END
    }
}
