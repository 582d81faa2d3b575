// Stands in for Play Core's app-update context provider (com.google.android.play:app-update is not served on Maven Central).
package com.google.android.play.core.appupdate;

import com.google.android.play.core.appupdate.internal.c_2;

public final class k_2 implements c_2<Object> {
    private final i_2 module;

    public k_2(i_2 module) {
        this.module = module;
    }

    @Override
    public Object a() {
        return module.context;
    }
}
