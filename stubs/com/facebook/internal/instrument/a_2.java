// Stand-in for the Facebook SDK's instrument report filters (not served; R8 named it a_2): kind 1
// accepts error-report files.
package com.facebook.internal.instrument;

import java.io.File;
import java.io.FilenameFilter;

public final class a_2 implements FilenameFilter {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 1 && name.startsWith("error_log_") && name.endsWith(".json");
    }
}
