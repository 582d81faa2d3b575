package com.zomato.dining.init

import android.content.Context

/** What the dining screens ask of the app. */
interface DiningCommunicator {
    fun openSearch(
        context: Context, searchId: String?, query: String?, pageType: String?, source: String?, filters: Any?,
        piggybackData: Any?, trackingData: Any?, pageSource: String?, extras: Any?, isFromDeeplink: Boolean, requestCode: Int?
    )
}
