package com.library.zomato.ordering.orderForSomeOne.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The page where an order is placed for someone else. */
class OrderForSomeOneFragment : Fragment() {
    val viewModel: OrderForSomeOneViewModel?
        get() = if (isAdded) ViewModelProvider(this).get(OrderForSomeOneViewModel::class.java) else null
}
