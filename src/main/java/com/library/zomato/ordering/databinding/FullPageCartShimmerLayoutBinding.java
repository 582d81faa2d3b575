/*
 * Wraps an already inflated full-page cart shimmer view, which it keeps as root.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

/** Binding of layout full_page_cart_shimmer_layout. */
public class FullPageCartShimmerLayoutBinding {
    public final View root;

    private FullPageCartShimmerLayoutBinding(View root) {
        this.root = root;
    }

    /**
     * The view is stored as given, with no lookup or type check.
     */
    public static FullPageCartShimmerLayoutBinding bind(View view) {
        return new FullPageCartShimmerLayoutBinding(view);
    }
}
