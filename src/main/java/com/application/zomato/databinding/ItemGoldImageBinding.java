/*
 * Binding for an item_gold_image view; it passes 0 local fields, so no observable fields are
 * tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_gold_image. */
public class ItemGoldImageBinding extends ViewDataBinding {
    public ItemGoldImageBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
