/*
 * Hands item_confirmation's root view and its component to ViewDataBinding, which here tracks no
 * local fields.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_confirmation. */
public class ItemConfirmationBinding extends ViewDataBinding {
    public ItemConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
