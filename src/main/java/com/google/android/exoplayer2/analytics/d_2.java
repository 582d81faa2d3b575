/*
 * Acts as a listener event that calls N() on the AnalyticsListener it is handed, and as a Supplier
 * whose get() returns a new CancelOrderViewModel over a new CancelOrderRepository on every call,
 * so no two callers share an instance.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.grofers.quickdelivery.ui.screens.cancelorder.CancelOrderRepository;
import com.grofers.quickdelivery.ui.screens.cancelorder.CancelOrderViewModel;

public final class d_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.Consumer,
        androidx.core.util.Supplier {
    public d_2() {
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object get() {
        return new CancelOrderViewModel(new CancelOrderRepository());
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).N();
    }

    public d_2(AnalyticsListener.a_2 callback, MediaItem mediaItem, int i) {
    }
}
