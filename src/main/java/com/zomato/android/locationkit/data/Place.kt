package com.zomato.android.locationkit.data

class Place(val placeId: String?, val placeType: String?)
