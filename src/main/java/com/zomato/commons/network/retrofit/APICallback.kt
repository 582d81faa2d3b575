package com.zomato.commons.network.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback that hands the response and the failure to its Impl methods. */
abstract class APICallback<T> : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = onResponseImpl(call, response)

    override fun onFailure(call: Call<T>, t: Throwable) = onFailureImpl(call, t)

    abstract fun onResponseImpl(call: Call<T>, response: Response<T>)

    abstract fun onFailureImpl(call: Call<T>, t: Throwable)
}
