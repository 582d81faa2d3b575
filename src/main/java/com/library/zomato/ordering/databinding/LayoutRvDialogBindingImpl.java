/*
 * A data binding for the list dialog layout's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_rv_dialog. */
public class LayoutRvDialogBindingImpl extends ViewDataBinding {
    public LayoutRvDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
    }
}
