package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.listing.TextTagItemData

class TextTagItemViewRenderer {
    interface TextTagItemInteraction {
        fun onTextTagClicked(data: TextTagItemData)
    }
}
