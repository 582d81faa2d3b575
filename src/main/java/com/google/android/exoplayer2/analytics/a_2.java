package com.google.android.exoplayer2.analytics;

public final class a_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    public final int type;
    public final Object payload;
    public final boolean flag;

    public a_2(Object payload, boolean flag, int type) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 and 1 call a single method on the listener. Any other value needs payload to be a b_2.a_2
        // and obj a b_2, or the casts throw.
        switch (this.type) {
            case 0 -> ((AnalyticsListener) obj).Z();
            case 1 -> ((AnalyticsListener) obj).m0();
            default -> {
                androidx.media3.exoplayer.analytics.b_2.a_2 payload = (androidx.media3.exoplayer.analytics.b_2.a_2) this.payload;
                boolean flag = this.flag;
                ((androidx.media3.exoplayer.analytics.b_2) obj).x(payload, flag);
            }
        }
    }
}
