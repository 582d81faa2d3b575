package com.zomato.library.locations.newuser.models

import java.io.Serializable

/** What the new-user location screen opens with. */
class NewUserLocationInitConfig(val source: String? = null) : Serializable
