package com.zomato.android.zcommons.aerobar.offline

/** An order shown on the offline bar; [data] is null when its details could not be loaded. */
class OfflineOrderData(val orderId: String?, val data: Any?)
