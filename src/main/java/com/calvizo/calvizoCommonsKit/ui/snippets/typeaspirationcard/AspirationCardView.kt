package com.calvizo.calvizoCommonsKit.ui.snippets.typeaspirationcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.base.interaction.ProductCardInteraction
import java.io.Serializable

/** The aspiration card snippet; a tap goes to its interaction with the card's data. */
class AspirationCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var interaction: ProductCardInteraction? = null
    var cardData: Serializable? = null

    companion object {
        fun onCardClicked(view: AspirationCardView) {
            view.interaction?.onTypeBaseProductCardItemClicked(view.cardData)
        }
    }
}
