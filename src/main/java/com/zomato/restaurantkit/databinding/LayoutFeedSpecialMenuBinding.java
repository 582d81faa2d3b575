package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_feed_special_menu. */
public class LayoutFeedSpecialMenuBinding extends ViewDataBinding {
    public LayoutFeedSpecialMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
