/*
 * Data binding for an item_home_small_card view; with 0 as the local field count it observes no
 * fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_home_small_card. */
public class ItemHomeSmallCardBinding extends ViewDataBinding {
    public ItemHomeSmallCardBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
