package com.zomato.android.zcommons.refreshAction.data

import java.io.Serializable

/** Asks the order-tracking page to fetch again. */
data class RefreshCrystalPageData(val source: String? = null) : Serializable
