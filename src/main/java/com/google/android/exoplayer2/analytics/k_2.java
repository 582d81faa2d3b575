/*
 * Listener event whose invoke() casts its argument to AnalyticsListener and calls L() on it.
 */
package com.google.android.exoplayer2.analytics;

public final class k_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public k_2(int i, long j2, AnalyticsListener.a_2 callback) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).L();
    }
}
