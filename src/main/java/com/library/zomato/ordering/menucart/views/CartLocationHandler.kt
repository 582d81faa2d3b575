/*
 * Shows or hides the cart's sticky location snippet from a CartLocationData value. A non-null
 * value fills the snippet and makes it visible, adjusting margins and list padding when it was not
 * already visible. A null value hides it. The separator is shown only when the data carries one of
 * the checked sections, and an impression is tracked whenever a view model exists.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

internal class CartLocationHandler(private val cartFragment: BaseCartFragment) : Function1<CartLocationData?, Unit> {
    override fun invoke(it: CartLocationData?) {
        with(cartFragment) {
            if (it != null) {
                val view = bottomContainer().findViewById<View>(R.id.bottom_sticky_snippet_separator)

                // Layout adjustments run only on the change from not visible to visible, so
                // repeated non-null updates do not apply them again.
                if (locationStickyView().visibility != View.VISIBLE) {
                    ViewUtils.setMargins(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), 0, topMessageContainer())
                    ViewUtils.setMargins(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        0,
                        bottomContainer().findViewById(R.id.tv_top_message)
                    )
                    ViewUtils.setMargins(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11),
                        0,
                        cartButtonContainer().findViewById(R.id.cart_button_container)
                    )
                    ViewUtils.setMargins(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11),
                        0,
                        view
                    )

                    // Only the bottom padding is replaced, with the dimen_300 size; the other
                    // three sides keep their current values.
                    getCartRecyclerView().setPadding(
                        getCartRecyclerView().paddingStart,
                        getCartRecyclerView().paddingTop,
                        getCartRecyclerView().paddingEnd,
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_300)
                    )
                }
                locationStickySnippet().setData(it)
                locationStickyView().visibility = View.VISIBLE
                // The separator is hidden only when every listed field is null. A null
                // bottomCheckboxContainer counts as having neither its title nor its checkbox
                // data.
                if (it.filterData == null
                    && it.checkBoxData == null
                    && it.title == null
                    && it.bottomCheckboxContainer?.titleData == null
                    && it.bottomCheckboxContainer?.checkBoxData == null
                    && it.infoContainer == null
                    && it.infoContainerV2 == null
                    && it.infoSelectionContainer == null
                ) {
                    view?.visibility = View.GONE
                } else {
                    view?.visibility = View.VISIBLE
                }
                // The impression reports 1 when the cart repo has a selected location and 0
                // otherwise; no event is sent without a view model.
                getCartViewModel()?.let { viewModel ->
                    AnalyticsTracker.track(
                        CartDialogTrackingData(
                            "CartLocationBottomStickyImpression",
                            if (CartFragmentViewModel.hasSelectedLocation(viewModel.cartRepo)) "1" else "0",
                            null,
                        )
                    )
                }
            } else {
                // Only the sticky view is hidden here; margins and padding set earlier keep their
                // values.
                locationStickyView().visibility = View.GONE
            }
        }
    }
}
