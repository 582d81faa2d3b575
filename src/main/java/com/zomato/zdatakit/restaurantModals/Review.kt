package com.zomato.zdatakit.restaurantModals

/** A user's review of a restaurant. */
open class Review
