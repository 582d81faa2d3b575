package com.application.zomato.subscription.view

import java.io.Serializable

/** The subscription page's footer: its background media. */
class SubscriptionFooterData(val bgMedia: BgMedia?) : Serializable {
    class BgMedia(val mediaData: Any?) : Serializable
}
