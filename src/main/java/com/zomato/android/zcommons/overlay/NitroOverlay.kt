package com.zomato.android.zcommons.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The loading/error overlay of a page; overlayType 0 means none. */
class NitroOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var overlayType: Int = 0
}
