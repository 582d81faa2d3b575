package com.zomato.chatsdk.chatuikit.data

/** Where an image message stands with the network. */
enum class ImageNetworkState {
    TO_BE_DOWNLOADED,
    TO_BE_UPLOADED,
    LOCATION,
    DOWNLOADED,
    IMAGE_LOADED,
    IMAGE_LOAD_FAILED
}
