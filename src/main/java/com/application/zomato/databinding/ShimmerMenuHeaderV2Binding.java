/*
 * Wraps an inflated view for data binding, passing zero as the local field count so no observable
 * fields are tracked.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout shimmer_menu_header_v2. */
public class ShimmerMenuHeaderV2Binding extends ViewDataBinding {
    public ShimmerMenuHeaderV2Binding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
