package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_collection. */
public class ItemResCollectionBinding extends ViewDataBinding {
    public ItemResCollectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
