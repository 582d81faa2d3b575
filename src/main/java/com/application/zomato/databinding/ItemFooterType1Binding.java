/*
 * Wraps an item_footer_type_1 view for data binding; the local field count of 0 means no fields
 * are watched.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_footer_type_1. */
public class ItemFooterType1Binding extends ViewDataBinding {
    public ItemFooterType1Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
