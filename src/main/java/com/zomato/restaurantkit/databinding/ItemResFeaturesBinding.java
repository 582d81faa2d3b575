package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_features. */
public class ItemResFeaturesBinding extends ViewDataBinding {
    public ItemResFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
