/*
 * Handles taps on the checkout bar's root according to kind; for kind 16 it opens the mini-cart
 * sheet on a menu fragment, unless one is already showing.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment

/** Taps on the checkout bar's root: kind 16 opens the menu's mini cart. */
class RootViewListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind other than 16 makes the tap do nothing.
        when (kind) {
            16 -> {
                // This is an unchecked cast, so with kind 16 the target must be a MenuFragment or
                // the tap throws ClassCastException.
                val fragment = target as MenuFragment
                // Looking up the same tag used by show stops repeated taps from stacking a second
                // sheet.
                if (fragment.childFragmentManager.findFragmentByTag("MiniCartSheetFragment") == null) {
                    // The config is null when any step of the chain from view model to mini-cart
                    // config is null.
                    MiniCartSheetFragment().apply { config = fragment.viewModel?.getMenuRepo()?.menuConfig?.miniCartConfig }
                        .show(fragment.childFragmentManager, "MiniCartSheetFragment")
                }
            }
        }
    }
}
