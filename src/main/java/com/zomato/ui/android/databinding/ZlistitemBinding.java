/*
 * Only the first of the given root views becomes the root, so an empty array throws; no observable
 * fields.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout zlistitem. */
public class ZlistitemBinding extends ViewDataBinding {
    public ZlistitemBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0], 0);
    }
}
