/*
 * Sends menu events through AnalyticsTracker, each under a fixed event name followed by the
 * method's arguments in order.
 */
package com.library.zomato.ordering.menucart.tracking

import com.library.zomato.ordering.analytics.AnalyticsTracker

/** Tracks the menu's events. */
class MenuTracker {
    /**
     * Sends "MenuResetTapped" with the restaurant id as a string.
     */
    fun trackResetTapped(resId: String) = AnalyticsTracker.send("MenuResetTapped", resId)

    /**
     * The arguments go to AnalyticsTracker.send in their declared order, so reordering these
     * parameters changes what is sent in each position.
     */
    fun trackMenuPageOpened(
        restaurant: Any?, currencyCode: String?, deliveryStatus: String, isO2Serviceable: Int, appliedFilters: String,
        hasPromos: Int, promoBucket: Int, cartItemCount: Int, deliveryCharge: Double, orderType: String?,
        previousSearchId: String, source: String, selectedTabId: String, selectedTabName: String, flowType: String,
    ) = AnalyticsTracker.send(
        "MenuPageOpened", restaurant, currencyCode, deliveryStatus, isO2Serviceable, appliedFilters, hasPromos, promoBucket,
        cartItemCount, deliveryCharge, orderType, previousSearchId, source, selectedTabId, selectedTabName, flowType,
    )

    /**
     * Sends only the flag, under "MenuProOffer".
     */
    fun trackProOffer(hasProOffer: Boolean) = AnalyticsTracker.send("MenuProOffer", hasProOffer)

    /**
     * Here resId is an Int, whereas trackResetTapped takes it as a String.
     */
    fun trackProMenuOpened(resId: Int, source: String, isProMember: Boolean) = AnalyticsTracker.send("ProMenuOpened", resId, source, isProMember)
}
