/*
 * Wraps item_action_button_snippet's root view in a ViewDataBinding with the given component and
 * zero observed local fields.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_action_button_snippet. */
public class ItemActionButtonSnippetBinding extends ViewDataBinding {
    public ItemActionButtonSnippetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
