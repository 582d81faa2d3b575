/*
 * Listener event whose invoke() casts its argument to AnalyticsListener and calls X() on it.
 */
package com.google.android.exoplayer2.analytics;

public final class f_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public f_2(AnalyticsListener.a_2 callback, int i, int i2) {
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).X();
    }
}
