package com.zomato.commons.network

/** A network result: loading, its data, or an error message. */
data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null) {
    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?) = Resource(Status.SUCCESS, data)
        fun <T> error(message: String?, data: T? = null) = Resource(Status.ERROR, data, message)
        fun <T> loading(data: T? = null) = Resource(Status.LOADING, data)
    }
}
