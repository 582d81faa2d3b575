package com.zomato.commons.common

/** A LiveData payload that is handled once, even when observers attach again. */
class ConsumableEvent<T>(private val content: T) {
    var isConsumed = false
        private set

    /** Runs [block] with the content the first time only. */
    fun consume(block: (T) -> Unit) {
        if (!isConsumed) {
            isConsumed = true
            block(content)
        }
    }
}
