package com.library.zomato.ordering.dine.history.orderDetails.view

import androidx.fragment.app.Fragment

/** A past dine-in order's page. */
class DineHistoryOrderFragment : Fragment()
