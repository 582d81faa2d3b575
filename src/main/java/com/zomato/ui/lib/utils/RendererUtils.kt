package com.zomato.ui.lib.utils

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

object RendererUtils {
    /** The given renderers; no shared snippet renderer is registered yet for these lists. */
    fun getUniversalRenderers(
        interactions: Any?,
        renderers: List<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>>
    ): List<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> = renderers
}
