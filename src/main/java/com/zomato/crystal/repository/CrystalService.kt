package com.zomato.crystal.repository

import com.zomato.crystal.data.CrystalResponseV2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CrystalService {
    /** [status] is the status the page shows now, [source] what asked for the fetch. */
    @GET("order/{order_id}/crystal")
    suspend fun getOrderStatus(
        @Path("order_id") orderId: Long,
        @Query("status") status: String,
        @Query("source") source: String
    ): Response<CrystalResponseV2>
}
