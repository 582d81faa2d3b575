/*
 * Builds the location bar in code as a horizontal row: left icon, left image, a weighted column of
 * title, underline and subtitle, then three action icons. Callers style it through setters that
 * each touch one child, and the nullable colour setters leave a child unchanged on null.
 * showOverlayAnimation fades a picture over the bar and calls back once it has faded out.
 */
package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.getColorFromData

/** A page header's location bar: back icon, title and subtitle (with the dashed underline), and its action icons. */
class LocationSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val leftActionIconFontView = ZIconFontTextView(context)
    val title = TextView(context).apply { id = R.id.location_title }
    val subtitle = TextView(context).apply { id = R.id.location_subtitle }
    val action1 = ZIconFontTextView(context)
    val action2 = ZIconFontTextView(context).apply { id = R.id.second_action }
    val action3 = ZIconFontTextView(context).apply { id = R.id.third_action }
    /**
     * Hidden until setLeftImage receives an image.
     */
    val leftImageView = ImageView(context).apply { visibility = View.GONE }

    init {
        // The underline is kept only by id, so setLocationUnderlineVisible finds it with
        // findViewById. It is a 2 px line across the column.
        val underline = View(context).apply { id = R.id.location_dashed_underline; setBackgroundColor(0xFF9C9C9C.toInt()) }
        val inner = LinearLayout(context).apply {
            id = R.id.location_inner_container
            orientation = VERTICAL
            addView(title)
            addView(underline, LayoutParams(LayoutParams.MATCH_PARENT, 2))
            addView(subtitle)
        }
        addView(leftActionIconFontView)
        addView(leftImageView)
        // With width 0 and weight 1, the text column takes the space left after the icons, so a
        // long title shrinks instead of pushing the action icons off.
        addView(inner, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        listOf(action1, action2, action3).forEach { addView(it) }
    }

    fun setFirstActionColor(color: Int) = action1.setTextColor(color)

    fun setSecondActionColor(color: Int) = action2.setTextColor(color)

    fun setThirdActionColor(color: Int) = action3.setTextColor(color)

    /** Colours the title; null keeps its colour. */
    fun setTitleColor(color: Int?) { color?.let { title.setTextColor(it) } }

    fun setSubtitleColor(color: Int?) { color?.let { subtitle.setTextColor(it) } }

    /** The image before the title, shown only when there is one. */
    fun setLeftImage(image: ImageData?) {
        leftImageView.visibility = if (image != null) View.VISIBLE else View.GONE
        // On null the view is only hidden, and its previous picture stays set.
        if (image != null) ViewUtils2.setImageData(leftImageView, image, null)
    }

    fun setLeftActionColor(color: Int) = leftActionIconFontView.setTextColor(color)

    /** Colours an icon of the bar: its glyph in [textColor], its circle in [bgColor], each when given. */
    fun applyActionColor(view: TextView?, textColor: Int?, bgColor: Int?) {
        // Each colour is applied only when non-null, and a null view makes the call do nothing.
        textColor?.let { view?.setTextColor(it) }
        bgColor?.let {
            val bg = view?.background
            // mutate() gives this drawable its own state, so recolouring does not change other
            // views that share it. Any other background is replaced by a flat colour, which loses
            // its shape.
            if (bg is GradientDrawable) (bg.mutate() as GradientDrawable).setColor(it) else view?.setBackgroundColor(it)
        }
    }

    fun setTitleVisibility(visible: Boolean) {
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSubtitleVisibility(visible: Boolean) {
        subtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setThirdActionVisibility(visible: Boolean) {
        action3.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftActionIconFont(code: String) { leftActionIconFontView.text = code }

    fun setLeftActionVisibility(visible: Boolean) { leftActionIconFontView.visibility = if (visible) View.VISIBLE else View.GONE }

    fun setSecondActionIconFont(code: String) { action2.text = code }

    fun setSecondActionVisibility(visible: Boolean) { action2.visibility = if (visible) View.VISIBLE else View.GONE }

    fun setSecondActionClickListener(listener: OnClickListener) = action2.setOnClickListener(listener)

    fun setThirdActionIconFont(code: String) { action3.text = code }

    fun setThirdActionIconFontClickAction(listener: OnClickListener) = action3.setOnClickListener(listener)

    fun setLocationUnderlineVisible(visible: Boolean) {
        findViewById<View>(R.id.location_dashed_underline).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(text: String?) { title.text = text }

    companion object {
        /** The type-3 bar, once laid out: a title too long for it scrolls. */
        fun runnableForLocationSnippetType3(snippet: LocationSnippet) {
            // A marquee scrolls only while the view is selected, so both lines are needed.
            snippet.title.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
            snippet.title.isSelected = true
        }
    }

    fun setTitle(data: TextData?) {
        // Joins the prefix icon code, the text and the suffix icon code with spaces, skipping
        // nulls. Prefix a, text Home and no suffix give "a Home". A null data sets empty text.
        title.text = listOfNotNull(data?.prefixIcon?.code, data?.text, data?.suffixIconData?.code).joinToString(" ")
    }

    /**
     * A null data or a null text clears the subtitle.
     */
    fun setSubtitle(data: TextData?) { subtitle.text = data?.text }

    /** A round background of [color] behind an icon; [strokeColor] rings it when given. */
    fun setIconBackground(view: View, color: ColorData, strokeColor: ColorData?) {
        // A new oval replaces any background. A fill colour that can't be read leaves the fill
        // unset, and the ring is 2 px wide.
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            context.getColorFromData(color)?.let { setColor(it) }
            strokeColor?.let { context.getColorFromData(it) }?.let { setStroke(2, it) }
        }
    }

    /** Shows [image] over the bar, fading it in and out again, then calls [onCompleted]. */
    fun showOverlayAnimation(image: ImageData?, onCompleted: () -> Unit) {
        val overlay = ImageView(context).apply { alpha = 0f }
        // With a null image the empty view still fades, so onCompleted is still called.
        if (image != null) ViewUtils2.setImageData(overlay, image, null)
        // The overlay layer does not lay out its children, so the image is measured and placed
        // here to cover the bar's current size, which is 0 before the bar is laid out.
        overlay.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        overlay.layout(0, 0, width, height)
        this.overlay.add(overlay)
        // It fades in over 300 ms and out over 300 ms. Removal and onCompleted run only after the
        // second fade ends, about 600 ms after the start.
        overlay.animate().alpha(1f).setDuration(300L).withEndAction {
            overlay.animate().alpha(0f).setDuration(300L).withEndAction {
                this.overlay.remove(overlay)
                onCompleted()
            }
        }
    }
}
