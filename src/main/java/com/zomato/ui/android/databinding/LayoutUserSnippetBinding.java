/*
 * Keeps only the inflated root view; passing zero to ViewDataBinding declares no observable
 * fields, so nothing here rebinds.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_user_snippet. */
public class LayoutUserSnippetBinding extends ViewDataBinding {
    public LayoutUserSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
