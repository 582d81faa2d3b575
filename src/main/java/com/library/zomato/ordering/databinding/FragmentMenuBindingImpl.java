/*
 * A data binding for the menu fragment's root view.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_menu. */
public class FragmentMenuBindingImpl extends ViewDataBinding {
    public FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The zero means that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
    }
}
