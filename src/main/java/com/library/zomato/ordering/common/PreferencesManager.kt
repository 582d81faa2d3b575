package com.library.zomato.ordering.common

import com.zomato.commons.helpers.BasePreferencesManager

/** The ordering screens' preferences. */
object PreferencesManager {
    private const val SAVED_CART_AEROBAR_SHOWN_AT = "saved_cart_aerobar_shown_at"

    /** Remembers when a saved cart was last offered on the aerobar. */
    @JvmStatic
    fun onSavedCartAerobarShown() = BasePreferencesManager.putLong(System.currentTimeMillis(), SAVED_CART_AEROBAR_SHOWN_AT)
}
