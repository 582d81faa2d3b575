package com.zomato.ui.lib.organisms.snippets.timeline

import com.application.zomato.R
import android.widget.TextView
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils

/** Draws the images of the timeline and order-tracking rows. */
object TimelineSnippetHelper {
    /** The arrow points up while its section is open. */
    fun updateArrowIcon(icon: TextView, expanded: Boolean) {
        icon.setText(if (expanded) R.string.icon_font_chevron_up_large else R.string.icon_font_chevron_down_large)
    }


    /** The left image at its size (or [defaultSize] px); no image hides its container. */
    fun setupLeftImage(context: Context, data: ImageData?, overlay: View?, image: ZRoundedImageView,
                       container: FrameLayout, defaultSize: Int) {
        if (data == null) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        image.layoutParams.width = data.width?.let { ViewUtils.toPx(it) } ?: defaultSize
        image.layoutParams.height = data.height?.let { ViewUtils.toPx(it) } ?: defaultSize
        ViewUtils.setImageData(image, data)
    }

    /** The icon over the left image and its gradient: shown only when the icon has a code and there is an image. */
    fun setupOverlayIcon(icon: ZIconFontTextView, data: ImageData?, gradient: View) {
        icon.visibility = if (data == null || icon.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        gradient.visibility = icon.visibility
    }

    /** The right image, rounded by [cornerRadius]; no image hides it. */
    fun setupAcrylicImage(cornerRadius: Int, image: ZRoundedImageView, data: ImageData?) {
        image.visibility = if (data == null) View.GONE else View.VISIBLE
        ViewUtils.setCornerRadius(cornerRadius.toFloat(), 0, image)
        data?.let { ViewUtils.setImageData(image, it) }
    }
}
