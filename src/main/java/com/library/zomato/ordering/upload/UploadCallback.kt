package com.library.zomato.ordering.upload

import com.library.zomato.ordering.order.ordersummary.OrderSummaryPresenter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The favourite request's answer: on success the tab takes the state asked for (request type 1701 marks it
 * favourite), and every listener hears that the request finished, with [failureResponse] when it failed.
 */
class UploadCallback(
    private val uploadHelper: UploadHelper,
    private val failureResponse: Array<Any>,
    private val tab: OrderSummaryPresenter.Tab,
    private val tabId: String,
    private val requestType: Int,
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        response.body()?.close()
        if (response.isSuccessful) {
            tab.isFavorite = requestType == 1701
            finish(true, tabId)
        } else {
            finish(false, failureResponse)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) = finish(false, failureResponse)

    private fun finish(success: Boolean, data: Any) {
        for (listener in uploadHelper.listeners) listener?.onRequestFinished(requestType, 0, success, data)
    }
}
