package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

/** The renderer of a horizontal list row; its payloads scroll the row without redrawing it. */
class HorizontalListVR {
    sealed class HorizontalVRPayload {
        data class ScrollByOffset(val offset: Int) : HorizontalVRPayload()
        data class ScrollToPosition(val position: Int) : HorizontalVRPayload()
    }
}
