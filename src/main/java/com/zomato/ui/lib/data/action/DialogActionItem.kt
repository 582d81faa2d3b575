package com.zomato.ui.lib.data.action

import java.io.Serializable

/** A button of an alert dialog: its type, and whether it only closes the dialog (the default action). */
class DialogActionItem(val type: String? = null, val isDefaultAction: Boolean = false) : Serializable
