package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A card with a title (its image is drawn as a plain placeholder). */
data class V2ImageTextSnippetDataType1(val title: String? = null) : UniversalRvData
