/*
 * A data binding for the payment failure layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_pg_failure. */
public class LayoutPgFailureBindingImpl extends ViewDataBinding {
    public LayoutPgFailureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
