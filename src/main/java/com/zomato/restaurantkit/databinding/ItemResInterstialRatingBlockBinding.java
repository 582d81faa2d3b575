package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_interstial_rating_block. */
public class ItemResInterstialRatingBlockBinding extends ViewDataBinding {
    public ItemResInterstialRatingBlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
