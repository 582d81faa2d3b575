package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment

/** The cart shown as a full page. */
class CartFullPageFragment : Fragment() {
    var viewModel: CartFullPageViewModel? = null
}
