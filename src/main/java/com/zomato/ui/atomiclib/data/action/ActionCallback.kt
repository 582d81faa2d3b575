package com.zomato.ui.atomiclib.data.action

import okhttp3.Request

/** Result of an action that calls an API. */
interface ActionCallback {
    fun onSuccess(response: ApiCallActionResponse?)
    fun onFailure(response: ApiCallActionResponse?, request: Request?)
    fun onStarted()
}

/** The answer to an API-call action. */
open class ApiCallActionResponse(val status: String? = null, val message: String? = null)

/** An API-call answer that carries the action to run on success. */
class APICallMultiActionResponse(
    status: String? = null,
    message: String? = null,
    val successAction: ActionItemData? = null,
) : ApiCallActionResponse(status, message)
