package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel

/** The pay flow's data while its cart screen is open. */
object ZomatoPayV3Session {
    var sessionData: ZomatoPayV3InitModel? = null
}
