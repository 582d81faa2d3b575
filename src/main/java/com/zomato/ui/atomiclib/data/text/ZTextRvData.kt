package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A list row of one text, with its padding in pixels. */
class ZTextRvData(
    val zTextData: ZTextData?,
    val clickAction: Any?,
    val isSelected: Boolean,
    val id: String?,
    val isEnabled: Boolean,
    val padding: Float
) : UniversalRvData
