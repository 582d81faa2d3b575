/*
 * A frame view for the order-tracking snippet V2 of type 1, keeping the type-1 data it shows and
 * an optional interaction for taps on its image, icon and button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/** The order-tracking snippet V2 of type 1 with its left image and icon. */
class CrystalSnippetV2Type1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Every callback has an empty default body, so an implementer overrides only the taps it
     * handles.
     */
    interface Interaction {
        fun onLeftImageClicked(data: CrystalSnippetDataType1?) {}
        fun onIconClicked(action: ActionItemData?, data: CrystalSnippetDataType1?) {}
        fun onButtonClicked(action: ActionItemData?, data: CrystalSnippetDataType1?) {}
    }

    var interaction: Interaction? = null
    /**
     * The data now shown; null until set.
     */
    var currentData: CrystalSnippetDataType1? = null
}
