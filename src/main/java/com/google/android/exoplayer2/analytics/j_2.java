/*
 * Listener event that picks which AnalyticsListener callbacks to run by a type code set in the
 * constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class j_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;

    public j_2(AnalyticsListener.a_2 callback, int i, int i2) {
        // The type comes from the constructor's second int, i2.
        this.type = i2;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 calls h0(), 1 calls j0(), 2 calls b() and then A() on the same listener, and any
        // other value goes to g0().
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).h0();
                return;
            case 1:
                ((AnalyticsListener) obj).j0();
                return;
            case 2: {
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.b();
                analyticsListener.A();
                return;
            }
            default:
                ((AnalyticsListener) obj).g0();
                return;
        }
    }
}
