/*
 * Wraps the inflated root of opening_hours_timing_layout in a data binding that declares no views
 * or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout opening_hours_timing_layout. */
public class OpeningHoursTimingLayoutBinding extends ViewDataBinding {
    public OpeningHoursTimingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched here.
        super(bindingComponent, root, 0);
    }
}
