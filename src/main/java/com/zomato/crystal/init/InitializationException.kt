package com.zomato.crystal.init

/** The order-tracking kit was used before it was set up. */
class InitializationException(message: String) : Exception(message)
