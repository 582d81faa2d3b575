package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action's ask to refresh a page, with the params the page sends back to the server. */
class GenericRefreshData(val postbackParams: String? = null) : Serializable
