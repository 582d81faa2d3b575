/*
 * Ties feed_type's root view to data binding, declaring no local fields to watch.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout feed_type. */
public class FeedTypeBinding extends ViewDataBinding {
    public FeedTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
