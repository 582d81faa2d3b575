/*
 * Wraps the inflated root of shimmer_restaurant_footer_new in a data binding that declares no
 * views or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout shimmer_restaurant_footer_new. */
public class ShimmerRestaurantFooterNewBinding extends ViewDataBinding {
    public ShimmerRestaurantFooterNewBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched here.
        super(bindingComponent, root, 0);
    }
}
