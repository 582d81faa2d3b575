package com.zomato.android.zcommons.popups

/** Shows a popup; its button tells [actionListener]. */
class PopupController {
    var actionListener: ActionListener? = null

    interface ActionListener {
        fun onAction()
    }
}
