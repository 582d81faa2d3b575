// Stands in for Play Core's app-update internal provider cache: a provider that builds its value once.
package com.google.android.play.core.appupdate.internal;

public final class b_2<T> implements c_2<T> {
    private final c_2<T> provider;
    private T value;

    private b_2(c_2<T> provider) {
        this.provider = provider;
    }

    public static <T> c_2<T> a(c_2<T> provider) {
        return provider instanceof b_2 ? provider : new b_2<>(provider);
    }

    @Override
    public synchronized T a() {
        if (value == null) {
            value = provider.a();
        }
        return value;
    }
}
