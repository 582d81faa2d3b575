/*
 * Shows a progress bar in a frame while holding the cart's view model.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The gift-card cart: a loader while its payment is checked. */
class GiftCartFragment : Fragment() {
    var loader: View? = null
    var viewModel: GiftCartViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the same model comes back after a configuration change.
        viewModel = ViewModelProvider(this).get(GiftCartViewModel::class.java)
        // A fresh loader is made each time the view is created, replacing the old reference.
        loader = ProgressBar(inflater.context)
        return FrameLayout(inflater.context).apply { addView(loader) }
    }
}
