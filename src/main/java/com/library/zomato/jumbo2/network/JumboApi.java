package com.library.zomato.jumbo2.network;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The events upload of the tracking server.
 */
public interface JumboApi {
    @POST("events")
    Call<ResponseBody> sendEvents(@Body Map<String, Object> events);
}
