package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetType2ClickListener

/** A restaurant card whose subtitle can be tapped. */
class ZV2ResCardType12 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val subtitleButtonData: ButtonData? = null)

    interface Interaction {
        fun onZV2ResType12SubtitleClicked(action: ActionItemData)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
    /** The restaurant's logo, shown once it has been scaled to the card. */
    val logoImageV2: ImageView? = ImageView(context).apply { visibility = GONE }

    init {
        addView(logoImageV2)
    }

    init {
        setOnClickListener(PlanWidgetType2ClickListener(this, 5))
    }
}
