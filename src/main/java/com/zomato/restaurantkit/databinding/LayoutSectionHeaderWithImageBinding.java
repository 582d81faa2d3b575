/*
 * Wraps the inflated root of layout_section_header_with_image in a data binding that declares no
 * views or variables.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_section_header_with_image. */
public class LayoutSectionHeaderWithImageBinding extends ViewDataBinding {
    public LayoutSectionHeaderWithImageBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are watched here.
        super(bindingComponent, root, 0);
    }
}
