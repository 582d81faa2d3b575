package com.library.zomato.ordering.orderscheduling.data

import java.io.Serializable

/** The slots page: its title and the slots on offer. */
class ResponseData(val title: String? = null, val slots: List<String>? = null) : Serializable
