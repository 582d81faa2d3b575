/*
 * Passes its root view to ViewDataBinding with zero local fields, so the binding holds no observed
 * data of its own.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_gold_activated. */
public class LayoutGoldActivatedBinding extends ViewDataBinding {
    public LayoutGoldActivatedBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
