/*
 * Fetches an order's tracking page on the given scope and puts each result into one LiveData: a
 * success with the body, or an error carrying the HTTP code.
 */
package com.zomato.crystal.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.viewmodel.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fetches the order's tracking page; each result lands in [orderStatusLD]. */
class CrystalRepository(private val service: CrystalService, private val scope: CoroutineScope) {

    val orderStatusLD = MutableLiveData<Resource<CrystalResponseV2>>()

    fun fetchOrderStatus(orderId: Long, status: String, source: String) {
        scope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
            val response = service.getOrderStatus(orderId, status, source)
            // A missing body, for example on a 404, gives an error whose message is "404". Setting
            // value needs the main thread, so the scope must run there.
            orderStatusLD.value = response.body()?.let { Resource.success(it) } ?: Resource.error(response.code().toString())
        }
    }
}
