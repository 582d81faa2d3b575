package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hands a tapped info rail of type 3 to the listener. */
class InfoRailType3Interaction(val listener: Listener?) {
    interface Listener {
        fun onInfoRailType3Clicked(action: ActionItemData?, data: InfoRailType3)
    }
}
