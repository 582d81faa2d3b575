/*
 * Gives any implementing view model one writable messageText stream, which both address view model
 * interfaces inherit.
 */
package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData

interface AddressTextSource {
    val messageText: MutableLiveData<String>
}
