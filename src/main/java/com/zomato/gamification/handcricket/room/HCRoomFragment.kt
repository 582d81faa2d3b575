package com.zomato.gamification.handcricket.room

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A hand-cricket room page. */
class HCRoomFragment : Fragment() {
    /** The room's game button; it shows loading while its action runs. */
    var gameButton: ZButtonWithLoader? = null
    /** The room's live updates, while subscribed. */
    var mqttClient: com.zomato.mqtt.ZMqttClient? = null

    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    companion object {
        fun handleClickAction(fragment: HCRoomFragment, action: ActionItemData?) {
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
