package com.library.zomato.ordering.order.referral

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/** The referral page: the user's promo code, shared from its button. */
class ReferralActivity : AppCompatActivity(), ReferralActivityCallbacks {
    val viewState = ViewState()
    override val activity: Activity get() = this

    class ViewState {
        var canShare = false
        var promoCode: String? = null
        var callbacks: ReferralActivityCallbacks? = null
    }
}
