// Stands in for a Play Core app-update internal provider (com.google.android.play:app-update is not served on Maven Central).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.appupdate.internal.c_2;

public final class t implements c_2<Object> {
    private final c_2<?> first;

    public t(c_2<?> first) {
        this.first = first;
    }

    @Override
    public Object a() {
        return first.a();
    }
}
