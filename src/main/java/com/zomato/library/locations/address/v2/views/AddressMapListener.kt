package com.zomato.library.locations.address.v2.views

/** A screen that hears about the address map. */
interface AddressMapListener
