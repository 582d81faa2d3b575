package com.zomato.android.zcommons.overlay

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The loading/error overlay of a page; overlayType 0 means none. */
class NitroOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** Shows the overlay's state as text: 1 an error, 2 or 3 loading, 0 nothing. */
    var overlayType: Int = 0
        set(value) {
            field = value
            text = when (value) {
                1 -> context.getString(com.application.zomato.R.string.overlay_error)
                2, 3 -> context.getString(com.application.zomato.R.string.overlay_loading)
                else -> ""
            }
        }

    /** How much of the page it covers. */
    var sizeType: Int = 0

    /** Told when the overlay's refresh is tapped. */
    interface OverlayClickInterface {
        fun onRefreshClicked()
    }

    fun setOverlayClickInterface(listener: OverlayClickInterface?) =
        setOnClickListener(listener?.let { OnClickListener { _ -> it.onRefreshClicked() } })

    /** The data shown last. */
    var data: NitroOverlayData? = null
        private set

    fun setItem(data: NitroOverlayData?) {
        this.data = data
        overlayType = data?.overlayType ?: 0
    }
}
