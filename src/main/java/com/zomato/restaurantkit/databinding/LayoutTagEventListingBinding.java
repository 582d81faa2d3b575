/*
 * Wraps the inflated root of layout_tag_event_listing in a data binding with no views or
 * variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_tag_event_listing. */
public class LayoutTagEventListingBinding extends ViewDataBinding {
    public LayoutTagEventListingBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
    }
}
