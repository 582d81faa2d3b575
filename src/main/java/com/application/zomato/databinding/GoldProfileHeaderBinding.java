/*
 * Data binding for a gold_profile_header view; passing 0 local fields leaves nothing for it to
 * observe.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout gold_profile_header. */
public class GoldProfileHeaderBinding extends ViewDataBinding {
    public GoldProfileHeaderBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
