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
    private val preloaded = java.util.concurrent.ConcurrentHashMap<String, Bitmap>()

    /** Fetches the image ahead of time; the next load of its URL shows it without fetching again. */
    @JvmStatic
    fun preloadImage(url: String?, priority: Int, scaleType: ImageView.ScaleType?, listener: ImageLoadListener?) {
        if (url == null || preloaded.containsKey(url)) return
        listener?.onLoadStarted()
        executor.execute {
            try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }?.let { preloaded[url] = it }
            } catch (e: IOException) {
            }
        }
    }

    /** How a loaded image fades in over its placeholder. */
    class CrossFadeConfig(val durationMs: Long)

    /** Shows [placeholder] in [view], then the image at [url], faded in as [config] says (at once without one). */
    @JvmStatic
    fun loadImageWithCrossFade(view: ImageView?, url: String?, placeholder: android.graphics.drawable.Drawable?, config: CrossFadeConfig?) {
        view ?: return
        view.setImageDrawable(placeholder)
        if (url.isNullOrEmpty()) return
        loadImage(view, url, object : ImageLoadListener {
            override fun onLoadStarted() {}
            override fun onImageLoaded(view: ImageView, bitmap: Bitmap) {
                if (config != null) view.animate().alpha(1f).setDuration(config.durationMs).withStartAction { view.alpha = 0f }.start()
            }
            override fun onImageLoadFailed(view: View, e: Exception, list: List<Throwable>) {}
        })
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, listener: ImageLoadListener?) {
        listener?.onLoadStarted()
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        executor.execute {
            try {
                val bitmap = url?.let { preloaded[it] } ?: URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("not an image: $url")
                main.post {
                    view.setImageBitmap(bitmap)
                    listener?.onImageLoaded(view, bitmap)
                }
            } catch (e: Exception) {
                main.post { listener?.onImageLoadFailed(view, e, emptyList()) }
            }
        }
    }

    /**
     * Shows the drawable [resId] in [view] at once, or [placeholderRes] while none is given;
     * sizes at Int.MIN_VALUE + 1 keep the drawable's own. The listener hears of the result.
     */
    @JvmStatic
    fun loadImageResource(
        resId: Int, placeholderRes: Int, width: Int, height: Int, view: ImageView,
        errorDrawable: android.graphics.drawable.Drawable?, scaleType: ImageView.ScaleType?, listener: ImageLoadListener?
    ) {
        listener?.onLoadStarted()
        scaleType?.let { view.scaleType = it }
        try {
            view.setImageResource(if (resId != 0) resId else placeholderRes)
            val drawable = view.drawable ?: throw IOException("no drawable $resId")
            val w = if (width != Int.MIN_VALUE + 1) width else drawable.intrinsicWidth.coerceAtLeast(1)
            val h = if (height != Int.MIN_VALUE + 1) height else drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(android.graphics.Canvas(bitmap))
            listener?.onImageLoaded(view, bitmap)
        } catch (e: Exception) {
            errorDrawable?.let { view.setImageDrawable(it) }
            listener?.onImageLoadFailed(view, e, emptyList())
        }
    }
}
