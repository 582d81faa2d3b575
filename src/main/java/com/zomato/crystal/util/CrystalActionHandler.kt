/*
 * Lets the order page's click actions run through one interface, with a static helper that
 * forwards to a given handler.
 */
package com.zomato.crystal.util

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the order page's click actions. */
interface CrystalActionHandler {
    fun handleClickAction(action: ActionItemData, source: String?, position: Int?, extras: Map<String, Any?>?)

    /**
     * Defaults passes every argument to the handler unchanged, so Java code gets a static way in.
     */
    object Defaults {
        @JvmStatic
        fun handleClickAction(handler: CrystalActionHandler, action: ActionItemData, source: String?, position: Int?, extras: Map<String, Any?>?) =
            handler.handleClickAction(action, source, position, extras)
    }
}
