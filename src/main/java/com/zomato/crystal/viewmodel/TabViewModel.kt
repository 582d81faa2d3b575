package com.zomato.crystal.viewmodel

/** A view model shown as one tab of the order-tracking page. */
interface TabViewModel {
    val tabId: String?
}
