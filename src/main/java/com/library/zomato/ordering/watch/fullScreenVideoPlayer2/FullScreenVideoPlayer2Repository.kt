/*
 * Starts the playlist request as soon as an instance is constructed and publishes the outcome into
 * playlistData as a success or error Resource. Query keys and values are turned into strings, so a
 * null value is sent as the text null.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResourceLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a playlist from the ordering server with the page's query parameters. */
class FullScreenVideoPlayer2Repository(queryData: HashMap<*, *>?) {
    val playlistData = ResourceLiveData<PlaylistData>()

    init {
        val params = queryData?.entries?.associate { it.key.toString() to it.value.toString() }.orEmpty()
        OrderingService.create().getPlaylist(params).enqueue(object : Callback<PlaylistData> {
            override fun onResponse(call: Call<PlaylistData>, response: Response<PlaylistData>) {
                val body = response.body()
                // A successful status with no body still counts as an error and carries the
                // response's message.
                playlistData.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error<PlaylistData>(response.message()))
            }

            override fun onFailure(call: Call<PlaylistData>, t: Throwable) {
                // A network or parsing failure becomes an error Resource carrying the throwable's
                // message, which may be null.
                playlistData.postValue(Resource.error<PlaylistData>(t.message))
            }
        })
    }
}
