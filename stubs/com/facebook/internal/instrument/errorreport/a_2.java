// Stand-in for the Facebook SDK's ErrorReportData (not served; R8 named it a_2): a report file's
// message (b) and time (c), read from its JSON.
package com.facebook.internal.instrument.errorreport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;

public final class a_2 {
    public final String b;
    public final Long c;

    public a_2(File file) {
        String message = null;
        Long timestamp = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            message = json.optString("error_message", null);
            timestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (Exception ignored) {
            // An unreadable report has neither, and is dropped.
        }
        b = message;
        c = timestamp;
    }
}
