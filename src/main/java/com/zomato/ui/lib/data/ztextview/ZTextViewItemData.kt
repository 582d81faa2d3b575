package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** A text row: its text, colour (a theme attribute) and layout. */
class ZTextViewItemData(
    val textData: ZTextData?,
    val subtitleData: ZTextData?,
    val textColorAttr: Int,
    val backgroundColorRes: Int,
    val prefixIcon: Any?,
    val suffixIcon: Any?,
    val clickAction: Any?,
    val id: String?,
    val trackingData: Any?,
    val bgColor: Any?,
    val layoutConfigData: LayoutConfigData?
)
