package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_feed_merchant_promo. */
public class LayoutFeedMerchantPromoBinding extends ViewDataBinding {
    public LayoutFeedMerchantPromoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
