package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import java.io.Serializable

/** A type-4 video snippet row: its section in a staggered list, its image size and spacing. */
class VideoSnippetDataType4(val sectionData: SectionData? = null) : UniversalRvData {
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    var spacingConfiguration: ZTextViewItemRendererData.SpacingProvider? = null

    /** How many sections share the row, and how many base cells wide and high this one is. */
    class SectionData(val totalSectionCount: Int = 0, val width: Int? = null, val height: Int? = null) : Serializable
}
