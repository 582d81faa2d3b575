/*
 * A frame layout holding the shared product card interaction and the card's data, both null until
 * the host sets them.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.base.interaction.ProductCardInteraction
import java.io.Serializable

/** The product card snippet. */
class ProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var interaction: ProductCardInteraction? = null
    var data: Serializable? = null
}
