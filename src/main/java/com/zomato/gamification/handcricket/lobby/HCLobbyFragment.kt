package com.zomato.gamification.handcricket.lobby

import com.zomato.ui.atomiclib.data.button.ButtonData
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The hand-cricket lobby; its animated layout slides out before the match starts. */
class HCLobbyFragment : Fragment() {
    var animatedLayout: View? = null
    var isLobbyClosed = false
    var viewModel: ViewModel? = null

    class HeaderData(val clickAction: ActionItemData?, val bottomButton: ButtonData? = null)
    class Response(val headerData: HeaderData?)

    /** The lobby's last response, and the action a tap on it asks for. */
    class ViewModel : androidx.lifecycle.ViewModel() {
        val currentResponse = MutableLiveData<Response>()
        val actionLD = MutableLiveData<ActionItemData?>()

        fun handleActionItemData(action: ActionItemData?, extra: Any?) {
            actionLD.value = action
        }
    }
}
