package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/** A label for an address ("Home", "Work"...), and whether it is the one chosen. */
data class AddressTag(val id: String, val title: String, var isSelected: Boolean = false) : Serializable

/** The tag row of the address form: the tags to choose from. */
data class AddressTagField(val title: String?, val tags: List<AddressTag>) : Serializable

/** The search bar over the map: its hint and whether it shows. */
data class SearchBarConfig(val hint: String?, val isVisible: Boolean) : Serializable

/** One field of the address form: its key, its text, and whether it must be filled. */
data class AddressField(val key: String, var text: String?, val isRequired: Boolean) : Serializable
