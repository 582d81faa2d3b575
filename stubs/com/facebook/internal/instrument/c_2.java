// Stand-in for the Facebook SDK's InstrumentUtility (not served; R8 named it c_2): c is the SDK's
// report directory (none on this machine), g sends reports, which reach no server here.
package com.facebook.internal.instrument;

import java.io.File;
import org.json.JSONArray;

public final class c_2 {
    public static File c() {
        return null;
    }

    public static void g(String key, JSONArray reports, com.facebook.h_2 callback) {
    }
}
