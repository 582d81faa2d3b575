/*
 * Serves as a listener event that calls e() on the AnalyticsListener it is given, and as a
 * Supplier whose get() builds a new ProductListingViewModel over a new ProductListingRepository on
 * each call.
 */
package com.google.android.exoplayer2.analytics;

import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository;
import com.grofers.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel;

public final class b_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, androidx.core.util.Supplier {
    public b_2(AnalyticsListener.a_2 callback, boolean z2, int i) {
    }

    @Override
    public Object get() {
        return new ProductListingViewModel(new ProductListingRepository());
    }

    /**
     * The cast throws ClassCastException if obj is not an AnalyticsListener.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).e();
    }

    public b_2() {
    }
}
