/*
 * Binds an item_vertical_plan view for data binding; with 0 local fields it watches no observable
 * fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_vertical_plan. */
public class ItemVerticalPlanBinding extends ViewDataBinding {
    public ItemVerticalPlanBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
