package com.zomato.library.locations.address.ui.items

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A row of the address book: the address, the buttons the server sent for its menu and its bottom button. */
class UserAddressItem(val address: UserAddress, val menuButtons: List<ButtonData>?, private val bottomButton: ButtonData? = null) {
    fun getClickableData(): ButtonData? = bottomButton
}
