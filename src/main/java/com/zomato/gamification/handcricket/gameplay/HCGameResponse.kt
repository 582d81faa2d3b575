package com.zomato.gamification.handcricket.gameplay

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import com.zomato.ui.lib.data.action.DeeplinkActionData

/** A match as the game server sends it: the tooltip its page shows. */
class HCGameResponse(@SerializedName("tooltip") val tooltip: Tooltip?) {
    /** The tooltip's bottom image and the link a tap on it opens. */
    class Tooltip(@SerializedName("image_url") val imageUrl: String?, @SerializedName("deeplink") val deeplink: String?) {
        fun toTooltipData() = TooltipDataType3(ImageData(imageUrl, deeplink?.let { ActionItemData("deeplink", DeeplinkActionData(it)) }))
    }
}
