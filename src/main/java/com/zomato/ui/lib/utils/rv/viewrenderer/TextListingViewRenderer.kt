/*
 * Holds only the callback a text listing row uses to report taps.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.listing.TextListingData

class TextListingViewRenderer {
    interface TextListingInteraction {
        fun onTextListingClicked(item: TextListingData)
    }
}
