/*
 * Acts as a listener event that calls o0() on the AnalyticsListener passed in, and as a Supplier
 * whose get() builds a new VariantViewModel over a fresh ProductListingRepository each time.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.p;
import com.grofers.quickdelivery.ui.screens.pdp.VariantViewModel;
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductListingRepository;

import java.io.IOException;

public final class h_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, androidx.core.util.Supplier {
    public h_2(AnalyticsListener.a_2 callback, com.google.android.exoplayer2.source.m mVar, p pVar, IOException iOException, boolean z2) {
    }

    @Override
    public Object get() {
        return new VariantViewModel(new ProductListingRepository());
    }

    /**
     * obj must be an AnalyticsListener or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).o0();
    }

    public h_2() {
    }
}
