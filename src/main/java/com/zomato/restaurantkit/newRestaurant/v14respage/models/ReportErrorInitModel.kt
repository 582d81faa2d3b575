package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** What the report-error page opens with: the link's query parameters. */
class ReportErrorInitModel(val queryParams: HashMap<String, String?>) : Serializable
