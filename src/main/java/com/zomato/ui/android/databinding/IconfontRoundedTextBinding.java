/*
 * Gives iconfont_rounded_text a ViewDataBinding over its root view; the count passed up is 0, so
 * no local fields are observed.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout iconfont_rounded_text. */
public class IconfontRoundedTextBinding extends ViewDataBinding {
    public IconfontRoundedTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
