package com.zomato.library.locations.search.recyclerview.viewmodel

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** A location row's view model. */
class LocationItemVM(val data: LocationItemData)
