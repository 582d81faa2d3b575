package com.zomato.crystal.util

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Acts on the order page's blocker (the app's runnable s0, kind 14): a scratch card plays its intro through
 * [scratchCardHelper], a click action goes to [listener], any other blocker is closed ([dismissBlocker]).
 */
class BlockerActionHandler(
    val listener: Listener,
    val scratchCardHelper: ScratchCardBlockerHelper,
    private val onDismiss: () -> Unit,
) {
    interface Listener {
        fun handleClickAction(action: ActionItemData?)
    }

    fun dismissBlocker() = onDismiss()
}
