package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/** A restaurant card's media carousel; it pages round, so a page maps onto the items in turn. */
class ResCardCarouselView15 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class CarouselData(val mediaCarousel: List<MediaSnippetType1Data>? = null, val visibleCards: Float? = null)

    var carouselData: CarouselData? = null

    /** The item shown on a page; -1 when there are no items. */
    fun getDataIndex(position: Int): Int {
        val size = carouselData?.mediaCarousel?.size ?: 0
        return if (size == 0) -1 else Math.floorMod(position, size)
    }
}
