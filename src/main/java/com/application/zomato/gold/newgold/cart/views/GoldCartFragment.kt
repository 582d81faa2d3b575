/*
 * Builds the membership cart page in code. onCreateView creates a cart button, a no-content view
 * and a progress bar, stacks them in a FrameLayout and keeps them in binding. Click actions are
 * resolved against the hosting activity, and refreshCart hands the reload to the view model.
 */
package com.application.zomato.gold.newgold.cart.views

import com.library.zomato.ordering.menucart.NewCartButton
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.view.ViewGroup
import android.view.View
import android.view.LayoutInflater
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The membership cart page. */
class GoldCartFragment : Fragment() {
    /** The page's views. */
    class Binding(val cartButton: NewCartButton, val noContentView: View, val progressBar: ProgressBar)

    /**
     * Null until onCreateView runs; nothing here clears it.
     */
    var binding: Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // All three views start GONE, so the page is blank until one of them is made visible.
        val cartButton = NewCartButton(inflater.context).apply { visibility = View.GONE }
        val noContentView = View(inflater.context).apply { visibility = View.GONE }
        val progressBar = ProgressBar(inflater.context).apply { visibility = View.GONE }
        binding = Binding(cartButton, noContentView, progressBar)
        return FrameLayout(inflater.context).also {
            it.addView(cartButton)
            it.addView(noContentView)
            // Added last, so the progress bar is drawn above the other two.
            it.addView(progressBar)
        }
    }

    /** The share of the screen's height that the cart sheet opens to. */
    var peekHeightRatio = 0.6
    val cartViewModel = GoldCartViewModel()
    private val adapter = UniversalAdapter()

    fun getAdapter(): UniversalAdapter = adapter

    fun handleClickAction(actionItemData: ActionItemData) {
        // With no activity attached, the action is dropped.
        activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }

    /**
     * Delegates to the view model, whose fetchCartData only increments fetchCount.
     */
    fun refreshCart() = cartViewModel.fetchCartData()
}
