/*
 * Shows one image at a time and schedules the next step after intervalMs, through a deferred
 * action that holds this view. The image container keeps the position shown and a played count, so
 * they travel with the data object rather than the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

/** A snippet that cycles through its images, one every [intervalMs]. */
class V2ImageTextSnippetType15(context: Context) : FrameLayout(context) {
    val imageView = ImageView(context)
    /**
     * Must be set before showImage, or the shown position is not recorded.
     */
    var snippetData: Data? = null
    /**
     * Defaults to 2000 ms. It is read each time a step is scheduled, so a change applies from the
     * next call.
     */
    var intervalMs = 2000L

    class Data(val imageContainer: ImageContainer?)

    class ImageContainer(val images: List<ImageData>?) {
        var animationPlayedCurrentCount: Int? = null
        var animationCurrentImagePosition: Int? = null
    }

    init {
        addView(imageView)
    }

    fun showImage(image: ImageData?, position: Int) {
        snippetData?.imageContainer?.animationCurrentImagePosition = position
        ZImageLoader.loadImage(imageView, image?.url, null)
    }

    fun scheduleNextAnimation() {
        postDelayed(com.zomato.chatsdk.chatuikit.snippets.DeferredSnippetAction(this, 17), intervalMs)
    }
}
