/*
 * Hands the binding component and root view to ViewDataBinding with a local field count of zero,
 * observing no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout list_item_space. */
public class ListItemSpaceBinding extends ViewDataBinding {
    public ListItemSpaceBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
