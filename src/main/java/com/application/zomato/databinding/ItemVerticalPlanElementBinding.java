/*
 * Wraps an item_vertical_plan_element view for data binding, passing 0 as the local field count,
 * so no fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_vertical_plan_element. */
public class ItemVerticalPlanElementBinding extends ViewDataBinding {
    public ItemVerticalPlanElementBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
