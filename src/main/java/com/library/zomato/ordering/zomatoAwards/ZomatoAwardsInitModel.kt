package com.library.zomato.ordering.zomatoAwards

import java.io.Serializable

/** What an awards page loads: its url, post body and the link's query. */
class ZomatoAwardsInitModel(var url: String? = null, var postBody: String? = null, val deeplinkQueryParams: Map<String, String>? = null) :
    Serializable
