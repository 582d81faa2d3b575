/*
 * Bridges image loader callbacks to the caller's lambdas: a successful load reports progress, and
 * a failure reports the error.
 */
package com.application.zomato.tabbed.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

class ImageLoadCallback(
    val onError: (Throwable) -> Unit,
    val onProgress: (View, Float) -> Unit,
    val imageView: ZImageView,
    val progressRef: Ref.FloatRef
) : ZImageLoader.ImageLoadListener {
    override fun onLoadStarted() {}

    override fun onImageLoaded(view: ImageView, bitmap: Bitmap) {
        // Reports the constructor's imageView, not the callback's view. The progress value is read
        // from progressRef at load time, so changes made to the shared ref before loading finishes
        // are seen.
        onProgress(imageView, progressRef.element)
    }

    override fun onImageLoadFailed(view: View, e: Exception, list: List<Throwable>) {
        // Only the exception is forwarded; the list of throwables is not passed on.
        onError(e)
    }
}
