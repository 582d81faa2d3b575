package com.application.zomato.qrScanner.data

import com.google.gson.annotations.SerializedName
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The QR server, at the app's base URL: what a scanned or typed code opens. */
interface QrScanService {
    @GET("qr_scan/code")
    fun resolveCode(@Query("code") code: String, @Query("from_scan") fromScan: Boolean): Call<QrCodeResponse>

    companion object {
        fun create(): QrScanService = RetrofitHelper.createService(QrScanService::class.java)
    }
}

/** A code's answer: "success" with the link it opens, else a message. */
class QrCodeResponse(val status: String?, val message: String?, @SerializedName("deeplink") val deeplink: String?)
