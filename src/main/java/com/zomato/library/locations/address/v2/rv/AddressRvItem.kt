package com.zomato.library.locations.address.v2.rv

/** The address rows' list item kinds. */
class AddressRvItem {
    companion object {
        const val INIT_MARKER = 0
    }
}
