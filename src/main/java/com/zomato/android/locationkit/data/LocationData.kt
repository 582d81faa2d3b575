package com.zomato.android.locationkit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The address the server resolves for a map position. */
data class LocationFromLatLngResponse(val location: ZomatoLocation?) : Serializable

/** The note under the map (for example "Pin is far from your location"). */
data class LocationMapFooter(val title: String?, val button: ButtonData? = null) : Serializable

/** A message with a title, shown in place of content. */
data class MessageData(val title: String?, val message: String?) : Serializable

/** The bubble on the map pin. */
data class PinLocationInfo(val title: String?, val subtitle: String?) : Serializable

/** An address pinned at the top of the search list. */
data class PinnedAddressConfig(val address: UserAddress?) : Serializable

/** The bar over the map. */
data class HeaderInfo(val title: String?) : Serializable

/** A point of interest near the pin. */
data class POIData(val name: String?, val location: ZomatoLocation?) : Serializable
