package com.zomato.dining.zomatoPayV3.statusPage

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The page that shows how a restaurant payment went; [interactor] runs its actions. */
class ZPayDiningStatusFragment : Fragment() {
    var interactor: Interactor? = null

    interface Interactor {
        fun handleClickAction(action: ActionItemData?, extras: Any?)
    }
}
