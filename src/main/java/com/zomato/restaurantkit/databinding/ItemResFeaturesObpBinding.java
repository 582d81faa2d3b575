package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_features_obp. */
public class ItemResFeaturesObpBinding extends ViewDataBinding {
    public ItemResFeaturesObpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
