package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** An offer (coupon) on the order-tracking page, with the image above it and its id for tracking. */
class OfferSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var snippetId: String? = null
    /** The height of the image above the snippet, in px. */
    var imageViewHeight = 0
}
