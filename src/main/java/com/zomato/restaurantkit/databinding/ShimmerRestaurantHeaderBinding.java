/*
 * Wraps the inflated root of shimmer_restaurant_header in a data binding that declares no views or
 * variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout shimmer_restaurant_header. */
public class ShimmerRestaurantHeaderBinding extends ViewDataBinding {
    public ShimmerRestaurantHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched here.
        super(bindingComponent, root, 0);
    }
}
