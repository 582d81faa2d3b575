package com.zomato.commons.network

import androidx.lifecycle.MutableLiveData

/**
 * A page as it loads: a Resource of the page, held as any value so that the app's mappers, which
 * take any value, map it; it starts loading.
 */
class ResourceLiveData<T> : MutableLiveData<Any?>(Resource.loading<T>()) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): Resource<T>? = super.getValue() as Resource<T>?
}
