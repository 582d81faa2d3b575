package com.library.zomato.ordering.data

/** A promo card of the menu's promo carousel (version 4); isTracked is set once its impression is sent. */
class MenuPromoV4Data(val promo: Promo?) {
    class Promo {
        var isTracked: Boolean? = null
    }
}
