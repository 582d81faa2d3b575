package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.menucart.repo.OrderRepository

/** The menu page's state: the menu's settings from the server. */
class MenuFragmentViewModel(val orderRepository: OrderRepository?)
