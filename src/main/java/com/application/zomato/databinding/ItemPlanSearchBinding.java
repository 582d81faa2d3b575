/*
 * Data binding for an item_plan_search view; passing 0 local fields means nothing is observed.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_plan_search. */
public class ItemPlanSearchBinding extends ViewDataBinding {
    public ItemPlanSearchBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
