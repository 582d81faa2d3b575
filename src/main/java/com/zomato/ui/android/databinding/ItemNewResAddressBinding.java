/*
 * Keeps only the inflated root view; the zero passed to ViewDataBinding declares no observable
 * fields, so nothing here rebinds.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_new_res_address. */
public class ItemNewResAddressBinding extends ViewDataBinding {
    public ItemNewResAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
