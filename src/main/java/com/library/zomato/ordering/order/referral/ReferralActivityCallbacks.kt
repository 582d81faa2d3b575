package com.library.zomato.ordering.order.referral

import android.app.Activity

/** The referral page's host. */
interface ReferralActivityCallbacks {
    val activity: Activity
}
