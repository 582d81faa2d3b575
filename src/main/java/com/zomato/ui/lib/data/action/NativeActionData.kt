package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action the app runs itself rather than through a link: its name. */
class NativeActionData(val type: String? = null) : Serializable
