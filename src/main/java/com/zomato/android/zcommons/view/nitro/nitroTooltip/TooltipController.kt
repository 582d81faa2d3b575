/*
 * Wraps a popup window so the tooltip can be dismissed; ActionListener reports a tap on its
 * action.
 */
package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.widget.PopupWindow

/** Shows a tooltip in [popupWindow]. */
class TooltipController(val popupWindow: PopupWindow) {
    fun dismiss() = popupWindow.dismiss()

    interface ActionListener {
        fun onActionClicked()
    }
}
