package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_selected_media. */
public class ItemSelectedMediaBinding extends ViewDataBinding {
    public ItemSelectedMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
