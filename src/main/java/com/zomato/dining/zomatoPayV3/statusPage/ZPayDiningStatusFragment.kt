package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The page that shows how a restaurant payment went; [interactor] runs its actions. */
class ZPayDiningStatusFragment : Fragment() {
    var interactor: Interactor? = null
    var statusView: android.view.View? = null

    fun handleActionItem(action: ActionItemData?) {
        interactor?.handleClickAction(action, null)
    }

    interface Interactor {
        fun handleClickAction(action: ActionItemData?, extras: Any?)
        fun onButtonClicked(button: ButtonData?) {
            TrackingManager.provider?.getTrackingProvider()?.trackClick(button)
        }
    }
}
