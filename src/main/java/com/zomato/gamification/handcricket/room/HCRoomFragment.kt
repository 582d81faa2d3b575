package com.zomato.gamification.handcricket.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.gamification.handcricket.gameplay.HCGameService
import com.zomato.gamification.handcricket.gameplay.MultiClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A hand-cricket room page: it loads the room from the game server and shows its game button. */
class HCRoomFragment : Fragment() {
    /** The room's game button; it shows loading while its action runs. */
    var gameButton: ZButtonWithLoader? = null
    /** The room's live updates, while subscribed. */
    var mqttClient: com.zomato.mqtt.ZMqttClient? = null
    private val roomLiveData = MutableLiveData<HCRoomResponse>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButtonWithLoader(inflater.context).apply { visibility = View.GONE }.also { gameButton = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The game button shows loading and runs its action when tapped (MultiClickListener kind 2).
        roomLiveData.observe(viewLifecycleOwner) { room ->
            val button = room.gameButton
            gameButton?.visibility = if (button == null) View.GONE else View.VISIBLE
            gameButton?.text = button?.text
            gameButton?.setOnClickListener(button?.let { MultiClickListener(2, this, it.toButtonData()) })
        }
        HCGameService.create().getRoom(requireArguments().getString(ARG_ROOM_ID)!!).enqueue(object : Callback<HCRoomResponse> {
            override fun onResponse(call: Call<HCRoomResponse>, response: Response<HCRoomResponse>) {
                response.body()?.takeIf { response.isSuccessful }?.let { roomLiveData.postValue(it) }
            }

            override fun onFailure(call: Call<HCRoomResponse>, t: Throwable) = Unit
        })
    }

    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    companion object {
        const val ARG_ROOM_ID = "room_id"

        fun handleClickAction(fragment: HCRoomFragment, action: ActionItemData?) {
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
