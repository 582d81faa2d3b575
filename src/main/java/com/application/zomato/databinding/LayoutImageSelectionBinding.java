/*
 * Passes its root view to ViewDataBinding with zero local fields, so the binding holds no observed
 * data of its own.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_image_selection. */
public class LayoutImageSelectionBinding extends ViewDataBinding {
    public LayoutImageSelectionBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
