package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_res_recommended_by_card. */
public class ItemResRecommendedByCardBinding extends ViewDataBinding {
    public ItemResRecommendedByCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
