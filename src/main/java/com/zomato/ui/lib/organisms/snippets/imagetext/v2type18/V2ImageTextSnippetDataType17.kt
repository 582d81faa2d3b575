package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A story snippet's data: its picture's progressive image, which keeps the picture's loading state. */
class V2ImageTextSnippetDataType17(private val progressiveImageData: ProgressiveImageData? = null) : UniversalRvData {
    fun getProgressiveImageData(): ProgressiveImageData? = progressiveImageData
}

/** A progressive image's [loadingState], which its [ProgressiveImageView] is ringed by. */
class ProgressiveImageData(var loadingState: ProgressiveImageView.Status? = null)
