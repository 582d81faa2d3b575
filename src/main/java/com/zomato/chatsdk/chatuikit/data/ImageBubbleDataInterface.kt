/*
 * Lets image bubbles report where their image stands with the network.
 */
package com.zomato.chatsdk.chatuikit.data

interface ImageBubbleDataInterface {
    fun getImageNetworkState(): ImageNetworkState
}
