/*
 * Wraps an inflated view for data binding, passing zero as the local field count so no observable
 * fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_vertical_plan_search. */
public class ItemVerticalPlanSearchBinding extends ViewDataBinding {
    public ItemVerticalPlanSearchBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
