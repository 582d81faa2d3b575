package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** An action that calls an API. */
class ApiCallActionData(val url: String? = null, val postParams: String? = null, val postBody: String? = null) : Serializable
