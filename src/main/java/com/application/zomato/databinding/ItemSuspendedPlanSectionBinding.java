/*
 * Data binding for an item_suspended_plan_section view; handing 0 to ViewDataBinding leaves it
 * observing no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_suspended_plan_section. */
public class ItemSuspendedPlanSectionBinding extends ViewDataBinding {
    public ItemSuspendedPlanSectionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
