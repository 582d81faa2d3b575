/*
 * Hands the binding component and root view to ViewDataBinding with a local field count of zero,
 * observing no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_dummy. */
public class LayoutDummyBinding extends ViewDataBinding {
    public LayoutDummyBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
