/*
 * Binding for an item_search_label view; it passes 0 local fields, so it observes no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_search_label. */
public class ItemSearchLabelBinding extends ViewDataBinding {
    public ItemSearchLabelBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
