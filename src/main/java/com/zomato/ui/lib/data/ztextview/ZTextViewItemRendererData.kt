package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row drawing a ZTextViewItemData, spaced by its spacing provider. */
class ZTextViewItemRendererData(val itemData: ZTextViewItemData) : UniversalRvData {
    interface SpacingProvider {
        fun getSpacing(): SpacingConfiguration
    }

    var spacingConfiguration: SpacingProvider? = null
}
