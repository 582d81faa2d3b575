package com.library.zomato.jumbo2.tables

/** One typed app event (type, status, screen) with the video it is about and how long it took. */
class JumboEvent private constructor(
    val type: String?,
    val status: String?,
    val screen: String?,
    val videoUrl: String?,
    val cachingTime: String?,
) {
    class Builder {
        var type: String? = null
        var status: String? = null
        var screen: String? = null
        var videoUrl: String? = null
        var cachingTime: String? = null

        fun build() = JumboEvent(type, status, screen, videoUrl, cachingTime)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
