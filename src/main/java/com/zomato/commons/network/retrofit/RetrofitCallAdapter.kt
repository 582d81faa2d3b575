package com.zomato.commons.network.retrofit

import androidx.camera.camera2.internal.j_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executor

/** Hands a call's outcome to [callback] on [callbackExecutor]; a response to a call cancelled meanwhile is a failure. */
class RetrofitCallAdapter(private val callbackExecutor: Executor, @JvmField val callback: Callback<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) = callbackExecutor.execute(j_2(this, 24, call, response))

    override fun onFailure(call: Call<Any?>, t: Throwable) = callbackExecutor.execute { callback.onFailure(call, t) }
}
