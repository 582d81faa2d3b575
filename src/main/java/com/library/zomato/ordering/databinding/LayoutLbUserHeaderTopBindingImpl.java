/*
 * A data binding for the upper part of the user header.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_lb_user_header_top. */
public class LayoutLbUserHeaderTopBindingImpl extends ViewDataBinding {
    public LayoutLbUserHeaderTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero passed up means that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
