/*
 * Binds an item_horizontal_plan view through ViewDataBinding; the 0 handed up means no observable
 * fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_horizontal_plan. */
public class ItemHorizontalPlanBinding extends ViewDataBinding {
    public ItemHorizontalPlanBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
