/*
 * Wraps an inflated view for data binding, passing zero as the local field count so no observable
 * fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout list_item_key_value. */
public class ListItemKeyValueBinding extends ViewDataBinding {
    public ListItemKeyValueBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
