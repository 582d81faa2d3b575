package com.library.zomato.ordering.dine.history.orderDetails.view

import androidx.appcompat.app.AppCompatActivity

/** A past dine-in order. */
class DineHistoryOrderActivity : AppCompatActivity()
