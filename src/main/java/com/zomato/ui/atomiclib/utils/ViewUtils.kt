package com.zomato.ui.atomiclib.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData

object ViewUtils {
    fun dpToPixels(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Sets a view's start and end margins, when its layout params take margins. */
    fun setMargins(start: Int, end: Int, view: View?) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        params.marginEnd = end
        view.layoutParams = params
    }

    /** Shows the text at its size and colour; no text hides the view. */
    fun setTextData(view: TextView, data: ZTextData?) {
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.text = data?.text
        data ?: return
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(ZTextView.getTextSizeDimenRes(data.size)))
        data.colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
    }

    fun getTextSizeInPx(font: TextSizeData): Int =
        Resources.getSystem().let { (it.displayMetrics.scaledDensity * font.size).toInt() }
}
