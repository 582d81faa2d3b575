package com.application.zomato.feedingindia.cartPage.view

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.feedingindia.cartPage.domain.PaymentChangeListener

/** The donation cart; [pgFailure] is its payment failure card. */
class FeedingIndiaCartFragment : Fragment() {
    var paymentChangeListener: PaymentChangeListener? = null
    lateinit var pgFailure: View
}
