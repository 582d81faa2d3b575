/*
 * Wraps an item_seperator view for data binding; a local field count of 0 means nothing is
 * tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_seperator. */
public class ItemSeperatorBinding extends ViewDataBinding {
    public ItemSeperatorBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
