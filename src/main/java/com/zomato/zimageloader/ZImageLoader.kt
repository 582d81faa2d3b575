package com.zomato.zimageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

/** Loads images from their URL off the main thread and shows them in their view. */
object ZImageLoader {

    interface ImageLoadListener {
        fun onLoadStarted()
        fun onImageLoaded(view: ImageView, bitmap: Bitmap)
        fun onImageLoadFailed(view: View, e: Exception, list: List<Throwable>)
    }

    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, listener: ImageLoadListener?) {
        listener?.onLoadStarted()
        executor.execute {
            try {
                val bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("not an image: $url")
                view.post {
                    view.setImageBitmap(bitmap)
                    listener?.onImageLoaded(view, bitmap)
                }
            } catch (e: Exception) {
                view.post { listener?.onImageLoadFailed(view, e, emptyList()) }
            }
        }
    }
}
