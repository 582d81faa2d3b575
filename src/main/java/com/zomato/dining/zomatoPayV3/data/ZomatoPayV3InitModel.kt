package com.zomato.dining.zomatoPayV3.data

import com.application.zomato.zomatoPayV3.data.ZomatoPayV3HeaderData
import java.io.Serializable

/** What the pay cart opens with: the page's query values (source, max_amount...) and its header. */
data class ZomatoPayV3InitModel(
    val map: HashMap<String, String>?,
    val headerData: ZomatoPayV3HeaderData?
) : Serializable
