/*
 * A data binding for the prize header layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_lb_prize_header. */
public class LayoutLbPrizeHeaderBindingImpl extends ViewDataBinding {
    public LayoutLbPrizeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero passed up means that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
