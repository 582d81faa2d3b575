package com.zomato.gamification.handcricket.rewards

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/** A match's rewards as the game server sends them: the animated reward image and the link a tap on it opens. */
class HCRewardsResponse(@SerializedName("image_url") val imageUrl: String?, @SerializedName("deeplink") val deeplink: String?) {
    fun toState2Data() = HCRewardState2Data(null, ImageData(imageUrl, deeplink?.let { ActionItemData("deeplink", DeeplinkActionData(it)) }))
}
