package com.zomato.library.locations.address.ui.items

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A row of the address book: the address and the buttons the server sent for its menu. */
class UserAddressItem(val address: UserAddress, val menuButtons: List<ButtonData>?)
