/*
 * Writes TextData into the fragment's title view and, unless the data opts out, turns on uniform
 * auto-sizing. The lower bound comes from the size-20 text dimension. The upper bound comes from
 * the data's font or, if there is none, from the size-26 text dimension, so long titles shrink to
 * fit.
 */
package com.zomato.library.locations.address.v2.views

import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

internal class MapTextDataHandler(
    private val fragment: LocationMapFragment,
) : (TextData?) -> Unit {
    override fun invoke(data: TextData?) {
        val textData = ZTextData.Companion.create(26, data)
        ViewUtils.setTextData(fragment.binding.title, textData)

        // Auto-sizing is skipped only when the flag is exactly true, so null data or a null flag
        // still enable it.
        if (data?.shouldNotAdjustFontSize != true) {
            val minSize =
                ResourceUtils.getDimensionPixelSize(ZTextView.Companion.getTextSizeDimenRes(20))
            // With no data or no font, the maximum falls back to the size-26 dimension, the same
            // size used to build the text above.
            val maxSize =
                data
                    ?.font
                    ?.let { ViewUtils.getTextSizeInPx(it) }
                    ?: ResourceUtils.getDimensionPixelSize(ZTextView.Companion.getTextSizeDimenRes(26))
            // Steps are 1 pixel in pixel units, so the text can shrink by single pixels between
            // minSize and maxSize. The platform rejects a maxSize that is not greater than
            // minSize, so the data's font must map to a size above the size-20 minimum.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(fragment.binding.title, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX)
        }
    }
}
