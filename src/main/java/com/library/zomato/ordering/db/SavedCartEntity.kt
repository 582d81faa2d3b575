package com.library.zomato.ordering.db

/** A cart kept on the device to be brought back later. */
class SavedCartEntity(val cartId: String?)
