/*
 * Builds the wallet top-up cart's screen as a frame holding one progress bar, and fetches this
 * fragment's cart view model when the view is made.
 */
package com.zomato.walletkit.wallet.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The wallet top-up cart: a loader while its payment is checked. */
class ZWalletCartFragment : Fragment() {
    /**
     * Null until onCreateView runs.
     */
    var loader: View? = null
    var viewModel: ZWalletCartViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) keeps one view model per fragment, so a view rebuilt after
        // rotation gets the same instance and its LiveData values.
        viewModel = ViewModelProvider(this).get(ZWalletCartViewModel::class.java)
        loader = ProgressBar(inflater.context)
        // The frame holds only the loader, so the loader fills the whole page.
        return FrameLayout(inflater.context).apply { addView(loader) }
    }
}
