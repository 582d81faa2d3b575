package com.library.zomato.ordering.fab

import com.zomato.ui.atomiclib.data.ColorData

/** How the menu's category button looks, and whether the newer (V4) button is used. */
class MenuFabButtonData(
    val text: String? = null,
    val color: ColorData? = null,
    val bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val cornerRadius: Float? = null,
    val shouldShowFabV4: Boolean? = null,
    val fabImageData: MenuFabImageData? = null,
    val fabListConfigData: MenuFabListConfigData? = null,
    val tooltipConfig: ToolTipConfigData? = null,
)
