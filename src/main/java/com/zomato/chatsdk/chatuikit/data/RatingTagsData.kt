package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/** A tag offered with a chat rating question. */
class RatingTagsData(val id: String? = null) : Serializable
