package com.application.zomato.zomatoPayV3.data

/** The pay cart page as the server describes it. */
class ZomatoPayV3CartPageResponse {
    /** The strip shown across the top of the cart. */
    class RibbonData
}
