package com.zomato.crystal.data

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The order-tracking page: the order, the page's settings, its header, its type-2 rows, the items kept for offline, the background behind its top and its map (camera, current-area marker and that marker's info window). */
data class CrystalResponseV2(
    @SerializedName("order_details") val orderDetails: OrderDetails,
    @SerializedName("state_config") val stateConfigData: StateConfigData? = null,
    @SerializedName("header_data") val headerData: HeaderData? = null,
    @SerializedName("offline_items") val offline_items: ArrayList<SnippetResponseData>? = null,
    @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @SerializedName("snippets_v2_type_2") val snippetsType2: ArrayList<CrystalSnippetDataType2>? = null,
    @SerializedName("delivery_bg") val deliveryBg: DeliveryBgData? = null,
    @SerializedName("map_camera") val mapCamera: CameraPosition? = null,
    @SerializedName("current_area_marker") val currentAreaMarker: LatLng? = null,
    @SerializedName("marker_info_window") val markerInfoWindow: MarkerInfoWindowData? = null
) : Serializable
