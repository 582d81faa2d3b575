// Stands in for a Play Core app-update internal provider (com.google.android.play:app-update is not served on Maven Central).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.appupdate.internal.c_2;

public final class h_2 implements c_2<Object> {
    private final c_2<?> first;
    private final c_2<?> second;
    private final c_2<?> third;

    public h_2(c_2<?> first, c_2<?> second, c_2<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object a() {
        return new Object[]{first.a(), second.a(), third.a()};
    }
}
