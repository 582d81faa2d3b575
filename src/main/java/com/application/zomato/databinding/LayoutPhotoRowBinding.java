/*
 * Hands the binding component and root view to ViewDataBinding with a local field count of zero,
 * observing no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_photo_row. */
public class LayoutPhotoRowBinding extends ViewDataBinding {
    public LayoutPhotoRowBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
