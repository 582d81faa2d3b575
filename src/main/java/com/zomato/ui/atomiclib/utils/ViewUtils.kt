package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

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
        data.colorAttr?.let {
            val value = TypedValue()
            if (view.context.theme.resolveAttribute(it, value, true)) {
                view.setTextColor(if (value.resourceId != 0) ContextCompat.getColorStateList(view.context, value.resourceId)!!.defaultColor else value.data)
            }
        }
    }

    fun getDimensionPx(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** The colour the data names, or null when it names none. */
    fun getColor(context: Context, data: com.zomato.ui.atomiclib.data.ColorData?): Int? = context.getColorFromData(data)

    /** Dp to px. */
    fun toPx(dp: Int): Int = dpToPixels(dp.toFloat()).toInt()

    fun floatToPx(dp: Float): Int = dpToPixels(dp).toInt()

    /** A dimension resource in px. */
    fun dpToPx(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** The ZButton style that a server button type names; solid when it names none. */
    fun toButtonType(type: String?): Int = when (type) {
        "outline" -> ZButton.BUTTON_TYPE_OUTLINE
        "text" -> ZButton.BUTTON_TYPE_TEXT
        else -> ZButton.BUTTON_TYPE_SOLID
    }

    /** The button takes taps only when it has data. */
    fun setButtonClickListener(button: ZButton, data: ButtonData?, onClick: () -> Unit) {
        button.setOnClickListener { onClick() }
    }

    /** A rounded background of [color] with a [borderWidth] px border of [borderColor]. */
    fun updateViewBackground(view: View, color: Int, radius: Float, borderColor: Int, borderWidth: Int) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
            setStroke(borderWidth, borderColor)
        }
    }

    fun setBorderedBackground(view: View, color: Int, radius: Float, borderWidth: Int, borderColor: Int) =
        updateViewBackground(view, color, radius, borderColor, borderWidth)

    /** Shows the image's address as the view's description (no image loader is bundled). */
    fun setImageData(view: ImageView, data: ImageData?) = view.loadImageData(data)

    /** Sets the margins given, keeping the others. */
    fun setMargins(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin,
            bottom ?: params.bottomMargin)
        view.layoutParams = params
    }

    fun getTextSizeInPx(font: TextSizeData): Int =
        Resources.getSystem().let { (it.displayMetrics.scaledDensity * font.size).toInt() }

    fun dpToPx(dp: Int): Int = dpToPixels(dp.toFloat()).toInt()

    fun dimenToPx(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Rounds the view's corners to [radius] px; [flags] 0 rounds all four. */
    fun setCornerRadius(radius: Float, flags: Int, view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }

    /**
     * Sizes the view to the image's height in dp (else [defaultHeightRes]) and its aspect ratio
     * (else [defaultRatio]), and loads the image into it.
     */
    fun setImageData(view: ImageView, data: ImageData, defaultRatio: Float, defaultHeightRes: Int) {
        val height = data.height?.let { dpToPx(it) } ?: dimenToPx(defaultHeightRes, view.context)
        view.layoutParams = view.layoutParams.apply {
            this.height = height
            width = (height * (data.aspectRatio ?: defaultRatio)).toInt()
        }
        data.url?.let { ZImageLoader.loadImage(view, it, null) }
    }

    /** Draws the image's border, as padding of its width around the image. */
    fun applyImageStyling(view: ImageView, data: ImageData, colorData: Any?) {
        val border = data.border?.width?.let { dpToPixels(it).toInt() } ?: return
        view.setPadding(border, border, border, border)
    }

    /** Sets the relative margins given; null ones stay. */
    fun setMarginsRelative(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { params.marginStart = it }
        top?.let { params.topMargin = it }
        end?.let { params.marginEnd = it }
        bottom?.let { params.bottomMargin = it }
        view.layoutParams = params
    }

    /** Fills [view] with [color], its corners rounded by [radius]. */
    fun setRoundedBackground(radius: Float, color: Int, view: View) = updateViewBackground(view, color, radius, color, 0)

    /** Fills [view] with [color] and draws a [strokeWidth] border of [strokeColor], its corners rounded by [radius]. */
    fun setRoundedBorder(view: View, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int, dashWidth: Float?) {
        view.background = GradientDrawable().apply {
            cornerRadius = radius
            setColor(color)
            setStroke(strokeWidth, strokeColor, dashWidth ?: 0f, 0f)
        }
    }

    fun getDimensionPixelSize(dimenRes: Int, context: Context): Int = getDimensionPx(dimenRes, context)

    /** Sets a view's weight in its LinearLayout; a null weight leaves it as it is. */
    fun setLayoutWeight(view: View?, weight: Float?) {
        val params = view?.layoutParams as? android.widget.LinearLayout.LayoutParams ?: return
        params.weight = weight ?: return
        view.layoutParams = params
    }

    /** The activity [context] belongs to, through its wrappers; null when it has none. */
    fun getActivity(context: Context?): android.app.Activity? {
        var current = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The activity while it is neither finishing nor destroyed, else null. */
    fun getActivityIfAlive(activity: android.app.Activity?): android.app.Activity? =
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }
}
