/*
 * Binds an item_plan_tutorial view for data binding, giving ViewDataBinding 0 local fields, so it
 * observes nothing.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_plan_tutorial. */
public class ItemPlanTutorialBinding extends ViewDataBinding {
    public ItemPlanTutorialBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
