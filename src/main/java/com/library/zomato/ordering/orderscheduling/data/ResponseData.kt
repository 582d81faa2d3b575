package com.library.zomato.ordering.orderscheduling.data

import java.io.Serializable

/** The slots page: its title, the slots on offer and the day they are on. */
class ResponseData(val title: String? = null, val slots: List<String>? = null, val day: String? = null) : Serializable
