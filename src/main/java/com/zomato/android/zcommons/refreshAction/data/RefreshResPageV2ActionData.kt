package com.zomato.android.zcommons.refreshAction.data

import java.io.Serializable

/** Refreshes the dining restaurant page of [resId]. */
class RefreshResPageV2ActionData(val resId: String? = null) : Serializable

/** Refreshes the table booking page with [postBody]. */
class RefreshTrBookingPageActionData(val postBody: String? = null) : Serializable
