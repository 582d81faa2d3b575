package com.application.zomato.subscription.view

import android.view.View
import androidx.fragment.app.Fragment

/** The subscription page with its footer. */
class SubscriptionFragment : Fragment() {
    var viewModel: SubscriptionViewModel? = null
    var footerView: View? = null

    companion object
}
