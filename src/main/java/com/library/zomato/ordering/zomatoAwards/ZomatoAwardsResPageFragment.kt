/*
 * Holds an init model and a view model that reads that model through a lambda when it loads.
 */
package com.library.zomato.ordering.zomatoAwards

import androidx.fragment.app.Fragment

/** A restaurant's awards page. */
class ZomatoAwardsResPageFragment : Fragment() {
    var initModel: ZomatoAwardsInitModel? = null
    val viewModel = ZomatoAwardsViewModel { initModel }
}
