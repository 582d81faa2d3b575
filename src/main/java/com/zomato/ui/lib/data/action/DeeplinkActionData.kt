package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action that opens [url]; postbackParams go back to the server with it. */
class DeeplinkActionData @JvmOverloads constructor(val url: String?, val postbackParams: String? = null) : Serializable
