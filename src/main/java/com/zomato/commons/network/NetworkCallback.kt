package com.zomato.commons.network

/** Result of a network request: the parsed body, or the error. */
interface NetworkCallback<T> {
    fun onSuccess(response: T)
    fun onFailure(e: Throwable?)
}
