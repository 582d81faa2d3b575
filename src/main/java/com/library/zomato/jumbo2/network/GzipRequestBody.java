/*
 * Wraps another OkHttp request body and streams it through a gzip sink, keeping the wrapped body's
 * content type.
 */
package com.library.zomato.jumbo2.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Writes the wrapped body gzip-compressed; its length is only known once written.
 */
public final class GzipRequestBody extends RequestBody {
    private final RequestBody body;

    public GzipRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override public MediaType contentType() {
        return body.contentType();
    }

    @Override public long contentLength() {
        // -1 is OkHttp's value for an unknown content length.
        return -1;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
        body.writeTo(gzipSink);
        // Closing the gzip sink writes the gzip trailer; without it the compressed body is
        // incomplete.
        gzipSink.close();
    }
}
