// Stand-in for the Facebook SDK's billing-client wrapper (not served): r the purchased SKUs; d queries
// their details, then runs the callback (no billing client is present, so there are none to query).
package com.facebook.appevents.iap

class InAppPurchaseBillingClientWrapper {
    @JvmField val r: MutableSet<String> = LinkedHashSet()

    fun d(skuIds: ArrayList<String>, callback: Runnable) {
        callback.run()
    }
}
