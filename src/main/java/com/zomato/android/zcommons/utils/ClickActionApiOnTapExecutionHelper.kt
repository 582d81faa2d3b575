/*
 * Sends an action's post body as JSON, asynchronously, to the action's path on the API base URL
 * through one shared OkHttp client. The outcome is posted to the main thread, so the listener can
 * touch views.
 */
package com.zomato.android.zcommons.utils

import android.os.Handler
import android.os.Looper
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/** Runs an action's API call: posts its body to its URL on the app's API server and tells [Listener] how it went. */
object ClickActionApiOnTapExecutionHelper {
    /**
     * Built on first use and reused for every request.
     */
    private val client by lazy { OkHttpClient() }

    interface Listener {
        fun onSuccess(body: String?)
        fun onFailure()
    }

    fun executeApiCall(source: String, data: ApiCallActionData, listener: Listener) {
        val mainHandler = Handler(Looper.getMainLooper())
        // Joins the base and the path with a single slash: base a/ and path /b give a/b. A null
        // url gives the base plus a slash.
        val url = RetrofitHelper.baseUrl().trimEnd('/') + "/" + data.url.orEmpty().trimStart('/')
        val request = Request.Builder().url(url).header("X-Source", source)
            .post(data.postBody.orEmpty().toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onFailure() }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // The body is read inside use so the response is closed. A non-2xx status
                    // gives a null body without reading it.
                    response.use { if (it.isSuccessful) it.body?.string() else null }
                } catch (e: IOException) {
                    mainHandler.post { listener.onFailure() }
                    return
                }
                // A successful response with an empty body still calls onSuccess, with null.
                mainHandler.post { if (response.isSuccessful) listener.onSuccess(body) else listener.onFailure() }
            }
        })
    }
}
