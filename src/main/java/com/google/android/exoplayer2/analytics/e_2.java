/*
 * Pairs a listener event with a view-model factory: invoke() calls d() then U() on one
 * AnalyticsListener, and get() builds a ProductBuyMoreViewModel from a new repository, an
 * interaction provider tagged with the buy-more bottom-sheet source, and false.
 */
package com.google.android.exoplayer2.analytics;

import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources;
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider;
import com.google.android.exoplayer2.Player;
import com.grofers.quickdelivery.ui.screens.productListing.repo.ProductBuyMoreRepository;
import com.grofers.quickdelivery.ui.screens.productListing.viewmodels.ProductBuyMoreViewModel;

public final class e_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, androidx.core.util.Supplier {
    public e_2(int i, Player.d_2 dVar, Player.d_2 dVar2, AnalyticsListener.a_2 callback) {
    }

    @Override
    public Object get() {
        return new ProductBuyMoreViewModel(new ProductBuyMoreRepository(), new CalvizoSnippetInteractionProvider(CalvizoInteractionSources.PRODUCT_BUY_MORE_BOTTOM_SHEET), false);
    }

    @Override
    public void invoke(Object obj) {
        // One cast serves both calls; d() runs before U(), so if d() throws, U() is never reached.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.d();
        analyticsListener.U();
    }

    public e_2() {
    }
}
