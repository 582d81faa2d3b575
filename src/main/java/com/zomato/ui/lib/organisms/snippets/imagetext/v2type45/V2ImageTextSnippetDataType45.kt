package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The V2 image-text snippet of type 45 with its top container. */
class V2ImageTextSnippetDataType45(val topContainer: TopContainer? = null) : Serializable {
    class TopContainer : BaseTrackingData()
}
