package com.zomato.android.zcommons.aerobar.database

/** An active order as the aerobar keeps it: its id and its tracking data, when known. */
class ActiveOrderTable(val orderId: String, val data: String?)
