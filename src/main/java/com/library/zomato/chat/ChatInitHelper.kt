package com.library.zomato.chat

/** Starts the chat SDK; a failed start can be retried. */
class ChatInitHelper(private val init: () -> Unit) {
    var attempts = 0
        private set

    fun retryInit() {
        attempts++
        init()
    }
}
