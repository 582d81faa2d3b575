package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_loading. */
public class ItemLoadingBinding extends ViewDataBinding {
    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
