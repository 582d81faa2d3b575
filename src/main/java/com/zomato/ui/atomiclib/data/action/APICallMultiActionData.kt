package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** An action that posts [postBody] to [url]; [type] names the call. */
class APICallMultiActionData(val url: String? = null, val postBody: String? = null, val type: String? = null) : Serializable
