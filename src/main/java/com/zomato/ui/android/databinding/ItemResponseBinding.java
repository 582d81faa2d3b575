/*
 * Holds just the inflated root view; the zero given to ViewDataBinding means no observable fields
 * are tracked.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_response. */
public class ItemResponseBinding extends ViewDataBinding {
    public ItemResponseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
