package com.zomato.gamification.handcricket.room

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.molecules.ZButtonWithLoader
import com.library.zomato.ordering.menucart.views.SwitchingObserver
import com.library.zomato.ordering.order.ordersummary.ClickDispatchListener
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericHeaderFragmentComponents.MultiActionClickListener
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus
import com.zomato.crystal.viewmodel.OrderEventTracker
import com.zomato.dining.resPageV2.SwitchClickListener
import com.zomato.gamification.handcricket.gameplay.HCGameService
import com.zomato.gamification.handcricket.gameplay.MultiClickListener
import com.zomato.mqtt.MqttConnectOptions
import com.zomato.mqtt.MqttSubscription
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A hand-cricket room page: it loads the room from the game server and shows its code, its game button (the centre's
 * enabled button when the room's state gives one) and its bottom button, and hears the room's live updates while it lasts.
 */
class HCRoomFragment : Fragment() {
    /** The room's game button; it shows loading while its action runs. */
    var gameButton: ZButtonWithLoader? = null
    /** The room's live updates, while subscribed. */
    var mqttClient: com.zomato.mqtt.ZMqttClient? = null
    private val roomLiveData = MutableLiveData<HCRoomResponse>()

    /** The room's own refresh events from the app's event bus (those its actions sent), while the page's view lives. */
    private val refreshEvents = MutableLiveData<CommonsEvent>()
    private val eventListener: (CommonsEvent) -> Unit = { if (it.key == (ACTION_REFRESH_ROOM to this)) refreshEvents.value = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE })
            addView(ZButtonWithLoader(context).apply { visibility = View.GONE }.also { gameButton = it })
            addView(ZButton(context).apply { visibility = View.GONE })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val roomId = requireArguments().getString(ARG_ROOM_ID)!!
        val codeView = (view as ViewGroup).getChildAt(0) as TextView
        val bottomButton = view.getChildAt(2) as ZButton
        // The game button shows loading and runs its action when tapped: the centre's enabled button through
        // MultiActionClickListener kind 16, else the room's game button through MultiClickListener kind 2. The code runs
        // its action through SwitchClickListener kind 6, the bottom button through ClickDispatchListener's last branch.
        roomLiveData.observe(viewLifecycleOwner) { room ->
            val button = room.gameButton
            val state = room.state
            val centreButton = state?.centerContainer?.buttonContainer1?.enabledButton
            gameButton?.visibility = if (button == null && centreButton == null) View.GONE else View.VISIBLE
            gameButton?.text = centreButton?.text ?: button?.text
            gameButton?.setOnClickListener(if (centreButton != null) MultiActionClickListener(16, this, state)
                else button?.let { MultiClickListener(2, this, it.toButtonData()) })
            codeView.text = state?.centerContainer?.codeContainer?.code
            codeView.visibility = if (codeView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            codeView.setOnClickListener(SwitchClickListener(6, this, state))
            bottomButton.setMultiLineButtonDataWithVisibility(state?.bottomContainer?.button)
            bottomButton.setOnClickListener(ClickDispatchListener(29, this, state))
        }
        refreshEvents.observe(viewLifecycleOwner, SwitchingObserver(this, 15))
        CommonsEventBus.register(eventListener)
        mqttClient = ZMqttClient(OrderEventTracker()).also {
            it.subscribe(listOf(MqttSubscription("hand_cricket/room/$roomId", 1)), this, MqttConnectOptions(), null, null)
        }
        HCGameService.create().getRoom(roomId).enqueue(object : Callback<HCRoomResponse> {
            override fun onResponse(call: Call<HCRoomResponse>, response: Response<HCRoomResponse>) {
                response.body()?.takeIf { response.isSuccessful }?.let { roomLiveData.postValue(it) }
            }

            override fun onFailure(call: Call<HCRoomResponse>, t: Throwable) = Unit
        })
    }

    /** Back in the room (the match it opened has returned), the game button takes taps again. */
    override fun onResume() {
        super.onResume()
        gameButton?.setLoading(false)
    }

    /** The room ends: it stops hearing refreshes and its live updates. */
    override fun onDestroyView() {
        CommonsEventBus.unregister(eventListener)
        mqttClient?.unsubscribe(this)
        super.onDestroyView()
    }

    fun handleClickAction(action: ActionItemData?) = handleClickAction(this, action)

    companion object {
        const val ARG_ROOM_ID = "room_id"
        /** An action that refreshes the room: its data is the refresh ([HCRoomRefreshData]). */
        const val ACTION_REFRESH_ROOM = "refresh_hand_cricket_room"

        /** A refresh goes out on the event bus with its room (that room hears it through SwitchingObserver kind 15); any other action is resolved. */
        fun handleClickAction(fragment: HCRoomFragment, action: ActionItemData?) {
            if (action?.actionType == ACTION_REFRESH_ROOM) return CommonsEventBus.post(CommonsEvent(ACTION_REFRESH_ROOM to fragment, action.actionData))
            val context = fragment.context ?: return
            CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
