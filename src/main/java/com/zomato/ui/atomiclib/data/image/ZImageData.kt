package com.zomato.ui.atomiclib.data.image

/** An image to draw: the server's image, and the theme attribute whose colour shows while it has none. */
class ZImageData(val imageData: ImageData?, val placeholderAttr: Int?) {
    companion object {
        fun create(imageData: ImageData?, placeholderAttr: Int? = null) = ZImageData(imageData, placeholderAttr)
    }
}
