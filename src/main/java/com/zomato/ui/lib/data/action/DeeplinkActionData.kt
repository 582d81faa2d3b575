package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action that opens [url]. */
class DeeplinkActionData(val url: String?) : Serializable
