package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The order-tracking page: the order, the page's settings, its header and the items kept for offline. */
data class CrystalResponseV2(
    @SerializedName("order_details") val orderDetails: OrderDetails,
    @SerializedName("state_config") val stateConfigData: StateConfigData? = null,
    @SerializedName("header_data") val headerData: HeaderData? = null,
    @SerializedName("offline_items") val offline_items: ArrayList<SnippetResponseData>? = null,
    @SerializedName("items") val items: List<SnippetResponseData>? = null
) : Serializable
