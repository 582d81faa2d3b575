/*
 * Refreshes cart state from the view model's cart repo. It tells the view model about the repo,
 * publishes header data again in full page mode, and refreshes the cart for single serve flows.
 * Nothing runs without a view model.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.helpers.MenuCartUIHelper

internal class ModelRefreshHandler(private val fragment: BaseCartFragment) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        fragment.getCartViewModel()?.let { viewModel ->
            val cartData = viewModel.cartRepo
            viewModel.onCartRepoUpdated(cartData)

            if (viewModel.configMode == CartConfigMode.full_page) {
                // postValue can be called off the main thread; observers receive the value later
                // on the main thread.
                viewModel.cartHeaderLiveData.postValue(
                    MenuCartUIHelper.getCartHeaderData(
                        cartData.selectedLocation,
                        viewModel.configMode,
                        viewModel.headerState()
                    )
                )
            }

            if (cartData.isFlowSingleServe) {
                cartData.refreshCart()
            }
        }
    }
}
