package com.library.zomato.jumbo2.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/**
 * Request body that replays content already written to a buffer, so its length is known up front.
 */
public final class BufferedRequestBody extends RequestBody {
    public final RequestBody body;
    public final Buffer buffer;

    /**
     * The buffer must already hold the body's full output.
     */
    public BufferedRequestBody(GzipRequestBody body, Buffer buffer) {
        this.body = body;
        this.buffer = buffer;
    }

    /**
     * The size comes from the already-filled buffer, so it is known before sending.
     */
    @Override public long contentLength() {
        return buffer.size();
    }

    @Override public MediaType contentType() {
        return body.contentType();
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        sink.write(buffer.snapshot());
    }
}
