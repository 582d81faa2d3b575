package com.zomato.gamification.handcricket.room

import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

/** A room as the game server sends it: its game button, or its state (code, centre and bottom buttons). */
class HCRoomResponse(@SerializedName("game_button") val gameButton: GameButton?, @SerializedName("state") val state: HCRoomState? = null) {
    /** The button's text and the link a tap on it opens. */
    class GameButton(@SerializedName("text") val text: String?, @SerializedName("deeplink") val deeplink: String?) {
        fun toButtonData() = GameButtonDataType1(deeplink?.let { ActionItemData("deeplink", DeeplinkActionData(it)) })
    }
}
