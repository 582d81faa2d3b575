package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

/** A restaurant card V2 of type 3 with its image carousel. */
class ZV2ResCardData3(val carouselData: CarouselData? = null) {
    /** The card's carousel; it stops scrolling by itself once the card is opened. */
    class CarouselData {
        var shouldAutoScroll = true
            private set

        fun setShouldAutoScroll(autoScroll: Boolean) {
            shouldAutoScroll = autoScroll
        }
    }

    var enableScrolling = true
}
