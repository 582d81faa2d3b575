/*
 * Holds a single RetrofitClient built from a new p0, plus a volatile static instance field that
 * starts as null.
 */
package com.library.zomato.jumbo2.network;

import com.google.android.gms.internal.measurement.p0;

public final class NetworkHolder {
    public static volatile NetworkHolder instance = null;
    public final RetrofitClient client;

    public NetworkHolder() {
        client = new RetrofitClient(new p0());
    }
}
