/*
 * Builds a Retrofit instance whose base URL and gzip switch come from stored preferences.
 * Responses are offered first to JNullOnEmptyConverterFactory and then to Gson, and calls go
 * through an OkHttpClient with 60-second connect, read and write timeouts. When gzip is on,
 * GzipInterceptor rewrites each request that has a body and no Content-Encoding. It marks the
 * request as gzip, writes the body through GzipRequestBody into a Buffer, and sends a
 * BufferedRequestBody that reports the buffered size as its length.
 */
package com.library.zomato.jumbo2.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.pref.JumboPreferenceManager;
import com.library.zomato.jumbo2.pref.PrefsProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient {

    public final Retrofit retrofit;

    public RetrofitClient(PrefsProvider prefsProvider) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Null fields are written out rather than dropped, and lenient parsing accepts loosely
        // formed JSON.
        gsonBuilder.serializeNulls();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        OkHttpClient client;
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // A stored jumbo_url overrides the default, and Retrofit rejects a base URL whose path
        // does not end in a slash, so a stored value must keep it.
        retrofitBuilder.baseUrl(JumboPreferenceManager.getPreferenceManager()
                .getPreferences()
                .getString("jumbo_url", "https://events.example/"));

        // Retrofit asks converter factories in the order they were added, so
        // JNullOnEmptyConverterFactory sees each type before Gson does.
        retrofitBuilder.addConverterFactory(new JNullOnEmptyConverterFactory());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));

        // Gzip stays on unless the preference is stored as false.
        boolean shouldUseGzip = JumboPreferenceManager.getPreferenceManager()
                .getPreferences()
                .getBoolean("should_use_gzip", true);

        if (shouldUseGzip) {

            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            OkHttpClient.Builder builder = null;

            try {

                newBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                newBuilder.readTimeout(60L, TimeUnit.SECONDS);
                newBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                builder = newBuilder;

            } catch (Throwable exception) {
                Jumbo.handleException(exception);
            }

            // Only this branch adds the interceptor; the other branch builds a client with the
            // same timeouts but without it.
            builder.addInterceptor(new GzipInterceptor());
            client = new OkHttpClient(builder);

        } else {

            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            OkHttpClient.Builder builder = null;

            try {

                newBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                newBuilder.readTimeout(60L, TimeUnit.SECONDS);
                newBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                builder = newBuilder;

            } catch (Throwable exception) {
                Jumbo.handleException(exception);
            }

            client = new OkHttpClient(builder);
        }

        // Retrofit uses this client as the factory for every call it makes.
        retrofitBuilder.callFactory(client);
        this.retrofit = retrofitBuilder.build();
    }

    /**
     * Marks requests that carry a body without a Content-Encoding as gzip and sends the body from a buffer.
     */
    public final class GzipInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request originalRequest = chain.request();
            // Requests without a body, such as a GET, and requests that already carry a
            // Content-Encoding pass through unchanged, so nothing is encoded twice.
            if (originalRequest.body() == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }

            Request.Builder builder = new Request.Builder(originalRequest);

            builder.header("Content-Encoding", "gzip");

            GzipRequestBody gzipRequestBody = new GzipRequestBody(originalRequest.body());

            Buffer buffer = new Buffer();
            // Writing the whole body into memory first means its final byte count is known before
            // sending.
            gzipRequestBody.writeTo(buffer);

            // BufferedRequestBody reports the buffer size as the length and writes a snapshot,
            // which leaves the buffer intact so the body can be written again.
            BufferedRequestBody bufferedRequestBody = new BufferedRequestBody(gzipRequestBody, buffer);

            // The original method is kept; only the body and the Content-Encoding header change.
            builder.method(originalRequest.method(), bufferedRequestBody);

            return chain.proceed(builder.build());
        }
    }
}
