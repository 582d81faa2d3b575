/*
 * A data binding for the month header layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_lb_month_header. */
public class LayoutLbMonthHeaderBindingImpl extends ViewDataBinding {
    public LayoutLbMonthHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero passed up means that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
