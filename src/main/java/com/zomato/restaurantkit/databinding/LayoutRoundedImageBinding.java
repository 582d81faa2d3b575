/*
 * Wraps the inflated root of layout_rounded_image in a data binding with no views or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_rounded_image. */
public class LayoutRoundedImageBinding extends ViewDataBinding {
    public LayoutRoundedImageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
    }
}
