package com.google.android.exoplayer2.analytics;

public final class g_2 implements com.google.android.exoplayer2.util.g_2.a_2 {
    public final int type;

    public g_2(m.a_2 callback, int i) {
        this.type = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Only type 0 calls i(). Every other value, including negatives, calls q0().
        switch (this.type) {
            case 0:
                ((m) obj).i();
                return;
            default:
                ((m) obj).q0();
                return;
        }
    }
}
