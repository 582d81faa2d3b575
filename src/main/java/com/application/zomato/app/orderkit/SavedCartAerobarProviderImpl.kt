package com.application.zomato.app.orderkit

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.zomato.android.zcommons.aerobar.AeroBarHandler

/** Offers the user's saved carts as bars of the aerobar through [handler]; each bar shown is tracked. */
class SavedCartAerobarProviderImpl(private val handler: AeroBarHandler) {
    fun aeroBarHandler(): AeroBarHandler = handler

    fun handleSavedCartShown(identifier: SavedCartIdentifier?) = Jumbo.track("saved_cart_aerobar_shown", identifier?.name)
}
