package com.zomato.chatsdk.repositories.data

/** Where a chat action came from. */
enum class ActionOrigin {
    NO_PROGRESS
}
