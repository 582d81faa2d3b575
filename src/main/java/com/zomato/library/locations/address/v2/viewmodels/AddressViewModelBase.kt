package com.zomato.library.locations.address.v2.viewmodels

/** What every address screen's view model is. */
interface AddressViewModelBase
