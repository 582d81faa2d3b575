package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A section header of a list. */
data class SnippetHeaderType4DataV2(val title: String? = null) : UniversalRvData
