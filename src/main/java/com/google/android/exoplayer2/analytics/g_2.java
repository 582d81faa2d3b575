/*
 * Listener event that chooses between two AnalyticsListener callbacks by the int given to the
 * constructor.
 */
package com.google.android.exoplayer2.analytics;

public final class g_2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;

    public g_2(AnalyticsListener.a_2 callback, int i) {
        this.type = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 calls i(); every other value, negative ones included, goes to q0().
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).i();
                return;
            default:
                ((AnalyticsListener) obj).q0();
                return;
        }
    }
}
