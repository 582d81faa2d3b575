/*
 * Wraps the inflated root of paragraph_item_layout in a data binding with no views or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout paragraph_item_layout. */
public class ParagraphItemLayoutBinding extends ViewDataBinding {
    public ParagraphItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
    }
}
