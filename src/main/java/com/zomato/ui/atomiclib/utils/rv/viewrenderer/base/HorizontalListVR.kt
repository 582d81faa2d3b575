package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The renderer of a horizontal list row; its payloads scroll the row without redrawing it. */
class HorizontalListVR {
    sealed class HorizontalVRPayload {
        data class ScrollByOffset(val offset: Int) : HorizontalVRPayload()
        data class ScrollToPosition(val position: Int) : HorizontalVRPayload()
        /** Redraws the pill at [position] of the row with [pill]. */
        data class PillPayload(val position: Int, val pill: UniversalRvData) : HorizontalVRPayload()
    }
}
