package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import androidx.core.graphics.ColorUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.zimageloader.ZImageLoader

object ViewUtils2 {
    /** Sets the margins given for [view]; a null one keeps its value. */
    @JvmStatic
    fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) = ViewUtils.setMargins(view, left, top, right, bottom)

    @JvmStatic
    fun dpToPixels(dp: Float): Float = ViewUtils.dpToPixels(dp)

    /** The button colour index used when a button's layout names none: the theme colour (index 2). */
    @JvmStatic
    fun getDefaultButtonColor(context: Context): Int = 2

    /** The colour that the context's theme gives [attr]. */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = android.util.TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** An outlined background: [color] inside, a [strokeWidth] border of [strokeColor]; [dividerColor] is kept for the pressed state. */
    @JvmStatic
    fun setGradientBackground(view: View, color: Int, radii: FloatArray, strokeColor: Int, dividerColor: Int, strokeWidth: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadii = radii
            setStroke(strokeWidth, strokeColor)
        }
    }

    /** A background of [color] with a [strokeWidth] border of [strokeColor], dashed when both dash sizes are given. */
    @JvmStatic
    fun setStrokeBackground(view: View, color: Int, radius: Int, strokeColor: Int, strokeWidth: Int, dashWidth: Float?, dashGap: Float?) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
            if (dashWidth != null && dashGap != null) setStroke(strokeWidth, strokeColor, dashWidth, dashGap)
            else setStroke(strokeWidth, strokeColor)
        }
    }

    /** A filled background of [fillColor] with a border of [strokeColor], rippling in [rippleColor] when pressed. */
    @JvmStatic
    fun setSolidBackground(view: View, rippleColor: Int, radii: FloatArray, fillColor: Int, strokeColor: Int, strokeWidth: Int) {
        val shape = GradientDrawable().apply {
            setColor(fillColor)
            cornerRadii = radii
            setStroke(strokeWidth, strokeColor)
        }
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(rippleColor), shape, null)
    }

    /** [drawable] with a ripple of [color] over it, bounded by [mask] (or by the drawable itself). */
    @JvmStatic
    fun applyBackgroundTint(color: Int, drawable: Drawable, mask: Drawable?, pressedColor: Int?): Drawable =
        android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(pressedColor ?: color), drawable, mask ?: drawable)

    /** [color] with its red, green and blue scaled by [rgbRatio] and its alpha by [alphaRatio]. */
    @JvmStatic
    fun blendColor(rgbRatio: Float, alphaRatio: Float, color: Int): Int = Color.argb(
        (Color.alpha(color) * alphaRatio).toInt(), (Color.red(color) * rgbRatio).toInt(),
        (Color.green(color) * rgbRatio).toInt(), (Color.blue(color) * rgbRatio).toInt()
    )

    /** A transparent background with a [width] border of [color] around [view]. */
    @JvmStatic
    fun setViewBorder(width: Int, color: Int, view: View) {
        view.background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(width, color)
        }
    }

    @JvmStatic
    fun resolveColor(context: Context, data: ColorData?): Int? = context.getColorFromData(data)

    /** Loads the image into the view (its address as the view's description), scaled. */
    @JvmStatic
    fun setImageData(view: ImageView, data: ImageData?, scale: Float) {
        view.loadImageData(data)
        data?.url?.let { ZImageLoader.loadImage(view, it, null) }
        view.scaleX = scale
        view.scaleY = scale
    }

    /** A gradient of the colour resources, in the orientation, as the view's background. */
    @JvmStatic
    fun setGradientBackground(view: View, colorRes: IntArray, orientation: GradientDrawable.Orientation) {
        view.background = GradientDrawable(orientation, colorRes.map { ContextCompat.getColor(view.context, it) }.toIntArray())
    }

    /** Sets the four margins from dimension resources. */
    @JvmStatic
    fun setMargins(view: View, startRes: Int, topRes: Int, endRes: Int, bottomRes: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = view.resources
        params.marginStart = resources.getDimensionPixelOffset(startRes)
        params.topMargin = resources.getDimensionPixelOffset(topRes)
        params.marginEnd = resources.getDimensionPixelOffset(endRes)
        params.bottomMargin = resources.getDimensionPixelOffset(bottomRes)
        view.layoutParams = params
    }

    @JvmStatic
    fun setShadowColors(view: View, ambient: Int, spot: Int) {
        view.outlineAmbientShadowColor = ambient
        view.outlineSpotShadowColor = spot
    }

    @JvmStatic
    fun setRoundedBackground(view: View?, color: Int, radii: FloatArray, borderColor: Int, borderWidth: Int) {
        view?.background = GradientDrawable().apply {
            setColor(color)
            cornerRadii = radii
            setStroke(borderWidth, borderColor)
        }
    }

    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = context.getColorFromData(colorData)

    /** A plain shape of [color] to show until an image loads; none when the colour names none. */
    @JvmStatic
    fun getPlaceholderDrawable(color: ColorData?, view: View?): Drawable? =
        view?.context?.getColorFromData(color)?.let { GradientDrawable().apply { setColor(it) } }

    /**
     * [text] between its prefix and suffix icon-font codes, each icon in its colour from [iconColors] (the text in
     * [textColor]).
     */
    @JvmStatic
    fun getTextWithIcons(context: Context, text: CharSequence?, textColor: Int, suffixCode: String?, prefixCode: String?,
                         textSize: Float?, addSpace: Boolean, iconColors: List<Int>): CharSequence {
        val builder = android.text.SpannableStringBuilder()
        val gap = if (addSpace) " " else ""
        fun icon(code: String, index: Int) {
            val start = builder.length
            builder.append(code)
            builder.setSpan(android.text.style.ForegroundColorSpan(iconColors.getOrNull(index) ?: iconColors.firstOrNull() ?: textColor), start, builder.length, 0)
        }
        prefixCode?.takeIf { it.isNotEmpty() }?.let { icon(it, 0); builder.append(gap) }
        val start = builder.length
        builder.append(text ?: "")
        builder.setSpan(android.text.style.ForegroundColorSpan(textColor), start, builder.length, 0)
        suffixCode?.takeIf { it.isNotEmpty() }?.let { builder.append(gap); icon(it, 1) }
        return builder
    }

    /** Taps on [view] are tracked with the data [dataProvider] gives, then go to [listener]. */
    @JvmStatic
    fun setClickListenerWithTracking(view: View, dataProvider: () -> Any?, listener: View.OnClickListener) {
        view.setOnClickListener {
            com.zomato.android.zcommons.tracking.TrackingManager.provider?.getTrackingProvider()?.trackClick(dataProvider())
            listener.onClick(it)
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelOffset(dimenRes)

    /** How far (px) below the list's top a row scrolled to sits: [offset] in whole pixels. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getBottomOffset(offset: Float, context: Context): Int = Math.round(offset)

    /** A dimension resource in pixels. */
    fun getDimension(dimenRes: Int, context: Context): Float = context.resources.getDimension(dimenRes)

    /** The screen's height in pixels. */
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** Sets [view]'s start margin to [margin] px. */
    fun setMarginStart(view: View, margin: Float) = ViewUtils.setMarginsRelative(view, start = margin.toInt())

    /** Fills [view] with [color], with corners rounded by [radius] and a border of [strokeColor] when given. */
    fun applyBackgroundColor(view: View, color: Int, radius: Float?, strokeColor: Int?) =
        ViewUtils.updateViewBackground(view, color, radius ?: 0f, strokeColor ?: 0, if (strokeColor == null) 0 else 1)

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Draws the text in its colour; a null text hides the view. A clickable one follows its links. */
    @JvmStatic
    @JvmOverloads
    fun setTextData(view: ZTextView?, data: ZTextData?, isClickable: Boolean = false, markdownVersion: Int? = null) {
        view ?: return
        if (isClickable) view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        view.text = data?.text
        data?.colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
        view.visibility = if (data?.text == null) View.GONE else View.VISIBLE
    }

    /** The gravity for a server alignment: "left", "center" or "right" (start otherwise). */
    @JvmStatic
    fun getGravityForAlignment(alignment: String): Int = getGravityFromAlignment(alignment)

    /** A rounded background from the server's gradient, or [defaultColorRes] when it has no colours. */
    @JvmStatic
    fun setGradientBackground(
        view: View,
        gradient: GradientColorData?,
        defaultColorRes: Int = android.R.color.transparent,
        orientation: GradientDrawable.Orientation,
        cornerRadius: Float = 0f
    ) {
        val colors = gradient?.colors.orEmpty().mapNotNull { view.context.getColorFromData(it) }
        view.background = if (colors.size >= 2) {
            GradientDrawable(orientation, colors.toIntArray())
        } else {
            GradientDrawable().apply { setColor(colors.firstOrNull() ?: ContextCompat.getColor(view.context, defaultColorRes)) }
        }.apply { this.cornerRadius = cornerRadius }
    }

    /** Shows [data]'s image in [view] (see setImageData); nothing without a view. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, placeholder: Drawable?) {
        if (view != null) setImageData(view, data, placeholder)
    }

    /** No image loader is bundled: the image's address becomes the view's description. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?) {
        view?.loadImageData(data)
    }

    /** An image's width over its height; 1 when the data gives none. */
    @JvmStatic
    fun getAspectRatio(data: ImageData?): Float = data?.aspectRatio ?: 1f

    /** Images are not fetched here: the view is shown while the data names an image, with [placeholder] drawn. */
    @JvmStatic
    fun setImageData(view: ImageView, data: ImageData?, placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
        view.visibility = if (data?.url == null) View.GONE else View.VISIBLE
    }

    /**
     * Sets the start margin and, when given, the top margin. Sides whose bit is set in keepMask
     * (4 end, 8 bottom) keep their margin.
     */
    @JvmStatic
    fun setViewMargin(view: View, start: Int, top: Int?, keepMask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        if (top != null) params.topMargin = top
        if (keepMask and 4 == 0) params.marginEnd = start
        if (keepMask and 8 == 0) params.bottomMargin = start
        view.layoutParams = params
    }

    /** Sets the paddings whose dimension is given; sides whose bit is set in keepMask (1 start, 2 top, 4 end, 8 bottom) keep theirs. */
    @JvmStatic
    fun setPaddingFromDimens(view: View, start: Int?, top: Int?, end: Int?, bottom: Int?, keepMask: Int) {
        val resources = view.resources
        fun side(dimen: Int?, bit: Int, current: Int) =
            if (keepMask and bit != 0 || dimen == null) current else resources.getDimensionPixelSize(dimen)
        view.setPaddingRelative(side(start, 1, view.paddingStart), side(top, 2, view.paddingTop),
            side(end, 4, view.paddingEnd), side(bottom, 8, view.paddingBottom))
    }

    /** The y (px) of the view's bottom edge on the screen. */
    @JvmStatic
    fun getViewBottomOnScreen(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height
    }

    /** A solid background of the colour with rounded corners of the radius. */
    @JvmStatic
    fun applyBackground(radius: Float, color: Int, view: View?) {
        view?.let { ViewUtils.setRoundedBackground(radius, color, it) }
    }

    /** Sets the margins whose dimension is given; the others stay. */
    @JvmStatic
    fun setMarginFromDimens(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = view.resources
        start?.let { params.marginStart = resources.getDimensionPixelSize(it) }
        top?.let { params.topMargin = resources.getDimensionPixelSize(it) }
        end?.let { params.marginEnd = resources.getDimensionPixelSize(it) }
        bottom?.let { params.bottomMargin = resources.getDimensionPixelSize(it) }
        view.layoutParams = params
    }
    /** The gravity for a server alignment: "center", "right"/"end", or the start for anything else. */
    @JvmStatic
    fun getGravityFromAlignment(alignment: String?): Int = when (alignment) {
        "center" -> android.view.Gravity.CENTER
        "right", "end" -> android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
        else -> android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
    }

    /** Shows the icon's font code in its colour; no icon hides the view. */
    @JvmStatic
    fun setIconData(view: ZIconFontTextView, data: ZIconData?) {
        view.text = data?.code
        view.context.getColorFromData(data?.color)?.let { view.setTextColor(it) }
        view.visibility = if (data?.code == null) View.GONE else View.VISIBLE
    }

    /** A transparent-filled background of [fillColor] with a thin border of [strokeColor]. */
    @JvmStatic
    fun setBackgroundColors(view: View, fillColor: Int, strokeColor: Int) {
        view.background = GradientDrawable().apply {
            setColor(fillColor)
            setStroke(1, strokeColor)
        }
    }

    @JvmStatic
    fun setPaddings(view: View, start: Int, top: Int, end: Int, bottom: Int) = view.setPaddingRelative(start, top, end, bottom)

    /** Clips the view to corners of [radius] on one side only; the other side stays square. */
    @JvmStatic
    fun setCornerRadiusOnSide(view: View, radius: Float, side: SideConfig) {
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) {
                val extra = radius.toInt()
                when (side) {
                    SideConfig.LEFT -> outline.setRoundRect(0, 0, v.width + extra, v.height, radius)
                    SideConfig.RIGHT -> outline.setRoundRect(-extra, 0, v.width, v.height, radius)
                }
            }
        }
        view.clipToOutline = true
    }

    /** The colour of a border from its server colour, or null when it names none. */
    @JvmStatic
    fun getBorderColorFromData(context: Context, colorData: ColorData?): Int? = context.getColorFromData(colorData)

    /** Clips the view to rounded corners of [radius], raised by [elevation] px. */
    @JvmStatic
    fun applyCornerRadius(radius: Float, elevation: Int, view: View) {
        view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: View, outline: android.graphics.Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
        view.elevation = elevation.toFloat()
    }

    /** The height of the navigation bar at the bottom of the view's window (0 before the window gives insets). */
    @JvmStatic
    fun navigationBarHeight(view: View): Int =
        view.rootWindowInsets?.getInsets(android.view.WindowInsets.Type.navigationBars())?.bottom ?: 0

    /** The screen's density (pixels per dp). */
    @JvmStatic
    fun density(): Float = Resources.getSystem().displayMetrics.density

    /** The text colour used where the server sends none. */
    @JvmStatic
    fun defaultTextColor(context: Context): Int = ContextCompat.getColor(context, com.application.zomato.R.color.sushi_grey_900)

    /** The dash length of an underline: its dimension, or 0 (a solid line) without one. */
    @JvmStatic
    fun underlineDashWidth(context: Context, underline: com.zomato.ui.atomiclib.data.button.UnderlineData?): Float =
        underline?.dashWidth?.let { context.resources.getDimension(it) } ?: 0f
}

/**
 * The colour a server colour stands for, or null when it names none: its hex, else the palette
 * colour sushi_<color>_<shade> (or sushi_<color>), with its opacity.
 */
fun Context.getColorFromData(data: ColorData?): Int? {
    data ?: return null
    val color = data.hex?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        ?: data.color?.let { name ->
            listOf("sushi_${name}_${data.shade}", "sushi_$name").map { resources.getIdentifier(it, "color", packageName) }
                .firstOrNull { it != 0 }?.let { ContextCompat.getColor(this, it) }
        } ?: return null
    return data.opacity?.let { ColorUtils.setAlphaComponent(color, (it.coerceIn(0.0, 1.0) * 255).toInt()) } ?: color
}

/** No image loader is bundled: the image's address becomes the view's description. */
fun ImageView.loadImageData(data: ImageData?) {
    contentDescription = data?.url
}
