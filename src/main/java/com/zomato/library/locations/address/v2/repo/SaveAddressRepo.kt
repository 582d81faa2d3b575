package com.zomato.library.locations.address.v2.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState

/** The address form's data: whether the form has loaded. */
class SaveAddressRepo {
    val loadStateLiveData = MutableLiveData<LoadState?>()
}
