package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_menu_thumb_image. */
public class LayoutMenuThumbImageBinding extends ViewDataBinding {
    public LayoutMenuThumbImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
