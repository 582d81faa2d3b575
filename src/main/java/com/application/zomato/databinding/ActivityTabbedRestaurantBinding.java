/*
 * Binds an activity_tabbed_restaurant view through ViewDataBinding, with a local field count of 0
 * and so no observed fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_tabbed_restaurant. */
public class ActivityTabbedRestaurantBinding extends ViewDataBinding {
    public ActivityTabbedRestaurantBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
