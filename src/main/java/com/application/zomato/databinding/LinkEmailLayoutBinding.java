/*
 * Hands the binding component and root view to ViewDataBinding with a local field count of zero,
 * observing no fields.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout link_email_layout. */
public class LinkEmailLayoutBinding extends ViewDataBinding {
    public LinkEmailLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
