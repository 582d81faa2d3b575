package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_restaurant_review_tags_pills. */
public class ItemRestaurantReviewTagsPillsBinding extends ViewDataBinding {
    public ItemRestaurantReviewTagsPillsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
