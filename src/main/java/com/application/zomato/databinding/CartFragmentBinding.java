package com.application.zomato.databinding;

import android.view.View;

/** Binding of the pay cart page: its payment retry card. */
public class CartFragmentBinding {
    public final View retryContainer;

    public CartFragmentBinding(View retryContainer) {
        this.retryContainer = retryContainer;
    }
}
