package com.zomato.chatsdk.chatuikit.snippets

import android.view.View
import com.zomato.library.locations.address.ui.UserAddressAdapter

/** A click handed to [target] as the action numbered [index]. */
class IndexedClickListener(private val target: Any?, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // The address book's footer: add an address.
            13 -> (target as UserAddressAdapter.AddressActionListener?)?.onAddAddressClicked()
        }
    }
}
